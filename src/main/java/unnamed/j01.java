package unnamed;

import java.io.IOException;

public abstract class j01 {
    public abstract Object b(n40 reader);

    public abstract void c(t40 writer, Object value) throws IOException;
}
