// Stand-in for the Flutter engine's binary messenger: keeps each message sent, with its channel name.
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class MessengerHandle {
  public final List<String> channels = new ArrayList<>();
  public final List<ByteBuffer> messages = new ArrayList<>();

  public void send(String channel, ByteBuffer message) {
    channels.add(channel);
    messages.add(message);
  }
}
