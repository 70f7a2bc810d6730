/*
 * Wraps Crypto. The constructor initializes it, encode turns a key and bytes into a ProtoBuilder,
 * and encodeBytes returns the bytes that Crypto produces.
 */
package unnamed;

public final class SignalEncoder {
  public SignalEncoder() {
    Crypto.init();
  }

  public final ProtoBuilder encode(String key, byte[] bytes) {
    ProtoBuilder builder = Crypto.encryptMessage(key, bytes);
    if (builder == null) {
      // A null builder from Crypto becomes an IllegalArgumentException, so encode never returns
      // null.
      throw new IllegalArgumentException();
    }
    return builder;
  }

  public final byte[] encodeBytes(byte[] bytes, String key, boolean asMessage) {
    return Crypto.encryptBytes(bytes, key, asMessage);
  }
}
