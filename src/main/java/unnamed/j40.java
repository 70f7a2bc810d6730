package unnamed;

import com.google.gson.JsonParseException;

public final class j40 extends JsonParseException {
    public j40(String message, Throwable cause) {
        super(message, cause);
    }
}
