/*
 * Holds a channel named for settings, built from the given messenger, together with a settings
 * state object.
 */
package unnamed;

public final class SettingsChannel {
  public final ChannelBridge channel;

  public final SettingsState lock = new SettingsState();

  public SettingsChannel(MessengerHandle binaryMessenger) {
    this.channel = new ChannelBridge(
            3, binaryMessenger, "flutter/settings", MessageCodecs.DEFAULT
    );
  }
}
