/*
 * Lite message with a shared default instance, an enabled flag, an E flag and a timeout that
 * starts at 5000 milliseconds. invokeMethod answers runtime requests with schema info, a new
 * message or a builder, and returns null for anything else.
 */
package unnamed;

public final class SettingsProto extends LiteMessage {
  private static final SettingsProto DEFAULT_INSTANCE;

  private int bitField0_;
  private boolean enabled_;
  private boolean flagD_;
  private boolean flagE_;
  private boolean flagF_;
  private int timeoutMillis_ = 5000;

  static {
    SettingsProto defaultInstance = new SettingsProto();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering the default instance lets the message runtime look it up by class.
    LiteMessage.registerDefault(SettingsProto.class, defaultInstance);
  }

  public static SettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean getEnabled() {
    return enabled_;
  }

  public final boolean getFlagE() {
    return flagE_;
  }

  public final int getTimeoutMillis() {
    return timeoutMillis_;
  }

  @Override
  public final Object invokeMethod(int method, LiteMessage value) {
    // The raw code is mapped to an ordinal first. Ordinal 2 gives schema info, 3 gives a fresh
    // message and 4 gives a builder.
    int method_int = Ordinals.toOrdinal(method);
    if (method_int != 2) {
      if (method_int != 3) {
        if (method_int != 4) {
          return null;
        }
        return new SettingsProtoBuilder(DEFAULT_INSTANCE);
      }
      return new SettingsProto();
    }
    Object[] objects = { "", "", "", "", "", "" };
    return new LiteSchemaInfo(DEFAULT_INSTANCE, "", objects);
  }
}
