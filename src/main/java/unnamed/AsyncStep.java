/*
 * Async transform step that casts its input to a SignalRequest and submits a Base64EncodeTask for
 * it on the provider's pool.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncStep implements AsyncFunction {
  public final SignalsProvider provider;

  public AsyncStep(int id, SignalsProvider provider) {
    this.provider = provider;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    // The task's second argument is 1 when the request's signal source yields null, and 0
    // otherwise.
    SignalRequest request = (SignalRequest) input;
    return FutureOps.submit(new Base64EncodeTask(request, request.signalSource.get() == null ? 1 : 0), provider.pool);
  }
}
