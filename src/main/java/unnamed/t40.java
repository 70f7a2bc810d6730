package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Writer;

public final class t40 extends JsonWriter {
    public t40(Writer out) {
        super(out);
    }

    public final void j() throws IOException {
        nullValue();
    }

    public final void s(String value) throws IOException {
        value(value);
    }
}
