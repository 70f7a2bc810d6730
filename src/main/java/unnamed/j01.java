package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public abstract class j01 extends TypeAdapter<Object> {
    public abstract Object b(n40 reader);

    public abstract void c(t40 writer, Object value) throws IOException;

    @Override
    public final Object read(final JsonReader in) {
        return b(new n40(in));
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        c(new t40(out), value);
    }
}
