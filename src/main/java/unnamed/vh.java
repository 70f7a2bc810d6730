package unnamed;

import java.util.Date;

public class vh {
    public Object a(Date date) {
        return date;
    }
}
