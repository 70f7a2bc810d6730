/*
 * Holds one shared map-entry definition for protobuf map fields with string keys and message
 * values. It is built once when the class loads.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefinitions {
    public static final MapEntryLite MAP_DEFINITION;

    static {
        MAP_DEFINITION = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, MessageDefaults.getDefault());
    }
}
