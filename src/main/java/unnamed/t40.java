package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class t40 {
    private final JsonWriter out;

    public t40(JsonWriter out) {
        this.out = out;
    }

    public final void j() throws IOException {
        out.nullValue();
    }

    public final void s(String value) throws IOException {
        out.value(value);
    }
}
