/*
 * Message holding the IV and the ciphertext from Crypto's seal step, taken from a two-element
 * array.
 */
package unnamed;

public final class EncryptedPayload extends EncodedSignal {
  /**
   * Built from two zero-length arrays, so the default has an empty IV and empty data.
   */
  private static final EncryptedPayload DEFAULT_INSTANCE = new EncryptedPayload(new byte[2][0]);
  private byte[] iv_;
  private byte[] data_;

  static {
    MessageBase.registerDefault(EncryptedPayload.class, DEFAULT_INSTANCE);
  }

  /**
   * Index 0 must hold the IV and index 1 the ciphertext; an array shorter than two throws.
   */
  public EncryptedPayload(byte[][] sealed) {
    iv_ = sealed[0];
    data_ = sealed[1];
  }

  @Override
  public final Object dynamicMethod(int n, MessageBase o) {
    return Ordinals.toOrdinal(n) == 3 ? new EncryptedPayload(new byte[2][0]) : null;
  }
}
