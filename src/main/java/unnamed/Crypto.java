/*
 * Encrypts byte arrays with AES-GCM and packs the random IV and the ciphertext into an
 * EncryptedPayload message. The result comes back either wrapped in a ProtoBuilder or as encoded
 * bytes; a single SecureRandom is created lazily under the class lock and reused by later calls.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
  public static final Charset charset = StandardCharsets.UTF_8;
  private static SecureRandom random;

  public static synchronized void init() {
    if (random == null) {
      random = new SecureRandom();
    }
  }

  // AES-GCM under the SHA-256 of the write key (a null key counts as empty), with a fresh IV:
  // returns {iv, ciphertext}.
  private static byte[][] seal(String writeKey, byte[] bytes) throws GeneralSecurityException {
    init();
    // Twelve bytes is the standard GCM nonce length; drawing a new one on each call keeps key and
    // nonce pairs from repeating.
    byte[] iv = new byte[12];
    random.nextBytes(iv);
    // SHA-256 always yields 32 bytes, so the cipher uses an AES-256 key whatever the write key's
    // length.
    byte[] key = MessageDigest.getInstance("SHA-256").digest((writeKey == null ? "" : writeKey).getBytes(charset));
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    // The 128-bit tag is appended to the ciphertext, so a 10-byte input produces 26 bytes of data.
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
    return new byte[][] {iv, cipher.doFinal(bytes)};
  }

  public static ProtoBuilder encryptMessage(String writeKey, byte[] bytes) {
    try {
      return new ProtoBuilder(new EncryptedPayload(seal(writeKey, bytes)));
    } catch (GeneralSecurityException e) {
      // Any crypto failure gives null instead of an exception, so callers must check the result.
      return null;
    }
  }

  // The payload message bytes.
  public static byte[] encryptBytes(byte[] bytes, String writeKey, boolean asMessage) {
    try {
      return new EncryptedPayload(seal(writeKey, bytes)).toByteArray();
    } catch (GeneralSecurityException e) {
      // Here a crypto failure becomes an unchecked IllegalStateException instead.
      throw new IllegalStateException(e);
    }
  }
}
