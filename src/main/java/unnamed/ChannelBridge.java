/*
 * Sends ad events over a named messenger channel. Each event becomes a map of event name, ad id
 * and value, which the codec encodes and the messenger sends under the channel name.
 */
package unnamed;

import android.app.Activity;
import java.util.HashMap;

public final class ChannelBridge {
  public final MessengerHandle messenger;
  public final String name;
  public final MessageCodecs codec;
  public Activity activity;

  public ChannelBridge(int kind, MessengerHandle messenger, String name, MessageCodecs codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  /**
   * A loaded ad is reported as an onAdLoaded event whose value is the response id.
   */
  public final void onResponseInfo(int adId, AdResponseInfo responseInfo) {
    send("onAdLoaded", adId, responseInfo.responseId);
  }

  public final void send(String eventName, int adId, Object value) {
    HashMap m = new HashMap();
    m.put("eventName", eventName);
    m.put("adId", adId);
    m.put("value", value);
    messenger.send(name, codec.encode(m));
  }
}
