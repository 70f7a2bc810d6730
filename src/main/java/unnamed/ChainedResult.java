/*
 * Wraps a Guava ListenableFuture so that it also counts as a PendingResult, forwarding every call
 * to the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements PendingResult {
  public ChainedResult(ListenableFuture future) {
    super(future);
  }

  /**
   * An existing ChainedResult is returned unchanged, so repeated wrapping adds no extra layers.
   */
  public static ChainedResult from(ListenableFuture future) {
    return future instanceof ChainedResult ? (ChainedResult) future : new ChainedResult(future);
  }
}
