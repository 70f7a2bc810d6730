/*
 * A fixed-size pool whose threads all exit after ten idle seconds. Tasks queue without bound, so
 * the pool never grows past threads and rejects no task while it is running.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor extends ThreadPoolExecutor {
  public TaskExecutor(int threads) {
    super(threads, threads, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    allowCoreThreadTimeOut(true);
  }
}
