/*
 * Single-method callback that passes a PollAdController to its implementer through onComplete.
 */
package unnamed;

public interface AdCallback {
  void onComplete(PollAdController controller);
}
