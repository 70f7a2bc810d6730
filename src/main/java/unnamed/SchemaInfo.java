/*
 * Holds a message's default instance together with an info string and an object array, each stored
 * as given.
 */
package unnamed;

public class SchemaInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(final MessageBase defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
