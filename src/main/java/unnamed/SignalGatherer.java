/*
 * Bundles a context, a touch collector, a key and a pool, and gathers a signal message on that
 * pool. Each gatherer makes its own tracer and encoder, and SignalStep copies them into every
 * SignalRequest it builds.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class SignalGatherer {
  public final Context context;
  public final TouchSignalCollector collector;
  public final String key;
  public final ExecutorService pool;
  public final Tracer traces = new Tracer();
  public final SignalEncoder encoder = new SignalEncoder();

  public SignalGatherer(Context context, TouchSignalCollector collector, String key, ExecutorService pool) {
    this.context = context;
    this.collector = collector;
    this.key = key;
    this.pool = pool;
  }

  // Background collection blocks, so it runs on the pool.
  public final ListenableFuture gather() {
    // collectSignals returns a builder, and build hands back that builder's current message as the
    // result of the task.
    return FutureOps.submit(() -> collector.collectSignals(context).build(), pool);
  }
}
