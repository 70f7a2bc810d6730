/*
 * Abstract message base with no members, extended by EncryptedPayload.
 */
package unnamed;

public abstract class EncodedSignal extends MessageBase {
}
