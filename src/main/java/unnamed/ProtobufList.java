/*
 * A List of Objects type with no added methods.
 */
package unnamed;

import java.util.List;

public interface ProtobufList extends List<Object> {
}
