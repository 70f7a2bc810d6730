/*
 * Thin wrappers over Guava Futures that return ChainedResult, so each chained step keeps the
 * PendingResult type.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class FutureOps {
  public static PendingResult submit(Callable task, Executor executor) {
    // The task runs on the given executor, and an exception it throws fails the returned future.
    return ChainedResult.from(Futures.submit(task, executor));
  }

  /**
   * Only failures of the given type go to the fallback; any other failure passes through
   * unchanged.
   */
  public static ChainedResult catching(ListenableFuture future, Class type, Function fallback, Executor executor) {
    return ChainedResult.from(Futures.catching(future, type, fallback, executor));
  }

  /**
   * The step runs on the executor once the input succeeds, and its return value becomes the
   * result.
   */
  public static ChainedResult transform(ListenableFuture future, Function step, Executor executor) {
    return ChainedResult.from(Futures.transform(future, step, executor));
  }

  /**
   * The step returns a future of its own, and the chained result takes that future's outcome.
   */
  public static ChainedResult transformAsync(ListenableFuture future, AsyncFunction step, Executor executor) {
    return ChainedResult.from(Futures.transformAsync(future, step, executor));
  }
}
