/*
 * Identity deserializer that returns the same Date it receives, unchanged.
 */
package unnamed;

import java.util.Date;

public class DateType {
    public Date deserialize(Date date) {
        return date;
    }
}
