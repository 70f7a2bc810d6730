/*
 * The concrete touch event message. Its static block creates the default instance and registers it
 * with MessageBase.
 */
package unnamed;

public final class SignalEvent extends TouchData {
  static final SignalEvent DEFAULT_INSTANCE;

  static {
    SignalEvent defaultInstance = new SignalEvent();
    DEFAULT_INSTANCE = defaultInstance;
    MessageBase.registerDefault(SignalEvent.class, defaultInstance);
  }
}
