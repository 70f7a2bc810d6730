/*
 * Builder type that gives its message's default instance to the shared builder base.
 */
package unnamed;

public final class TouchDataBuilder extends ProtoBuilder {
  public TouchDataBuilder(MessageBase defaultInstance) {
    super(defaultInstance);
  }
}
