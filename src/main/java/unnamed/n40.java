package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class n40 extends JsonReader {
    public n40(Reader in) {
        super(in);
    }

    public final int y() {
        try {
            return peek().ordinal() + 1;
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final void u() {
        try {
            nextNull();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final String w() {
        try {
            return nextString();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final String k() {
        return getPreviousPath();
    }
}
