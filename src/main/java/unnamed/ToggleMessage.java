/*
 * Compact message with a single boolean field and a default instance that is registered when the
 * class loads.
 */
package unnamed;

public final class ToggleMessage extends CompactMessage {
  private static final ToggleMessage DEFAULT_INSTANCE;

  private int bitField0_;
  private boolean enabled_;

  static {
    ToggleMessage defaultInstance = new ToggleMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefault(ToggleMessage.class, defaultInstance);
  }

  @Override // unnamed.CompactMessage
  public final Object invokeMethod(int method) {
    // The switch works on the code minus one: code 1 returns byte 1, 3 returns schema info, 4 a
    // new message, 5 a builder and 6 the default instance. Code 2, and any code outside 1 to 6,
    // throws NullPointerException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new CompactSchemaInfo(DEFAULT_INSTANCE, "", new Object[] { "", "" });
      case 3:
        return new ToggleMessage();
      case 4:
        return new CompactBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw new NullPointerException();
    }
  }
}
