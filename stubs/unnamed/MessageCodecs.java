// Stand-in for the Flutter engine's message codec: encodes a message as JSON bytes.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class MessageCodecs {
  public static final MessageCodecs DEFAULT = new MessageCodecs();

  public final ByteBuffer encode(Object message) {
    return ByteBuffer.wrap(String.valueOf(JSONObject.wrap(message)).getBytes(StandardCharsets.UTF_8));
  }
}
