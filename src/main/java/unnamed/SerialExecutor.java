/*
 * An Executor that runs tasks one at a time, in the order they were submitted, on the threads of
 * the pool it wraps.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
  public final Executor queue;

  public SerialExecutor(Executor pool) {
    // Guava's sequential executor queues tasks and hands the next one to the pool only after the
    // previous one has finished.
    this.queue = MoreExecutors.newSequentialExecutor(pool);
  }

  @Override
  public final void execute(Runnable task) {
    queue.execute(task);
  }
}
