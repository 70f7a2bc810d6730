package unnamed;

public final class SignalMessage extends SignalBuilderImpl {
  static final SignalMessage DEFAULT_INSTANCE;

  static {
    SignalMessage defaultInstance = new SignalMessage();
    DEFAULT_INSTANCE = defaultInstance;
    MessageBase.registerDefault(SignalMessage.class, defaultInstance);
  }
}
