/*
 * Turns touch events and gatherer output into signal results, running the heavy work on a thread
 * pool. A touch goes either straight to the current touch session or, in serialized mode, as a
 * copied event to a serial executor. A missing session or a touch failure is reported to the error
 * tracker as a numeric code. getSignals passes the gatherer's result through error recovery and
 * then several transform steps. Click signals use the same executor as touches, so in serialized
 * mode they queue behind pending touch tasks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signals source that uses a {@link TouchTrackerProvider} and a {@link SignalGatherer} to
 * generate signals.
 */
public final class SignalsProvider implements SignalsSource {

  public final TouchTrackerProvider eventSource;
  public final SignalGatherer gateway;
  public final EventFilter filter;
  public final ErrorTracker errors;
  public final ExecutorService pool;
  public final Executor executor;
  public final boolean serialized;
  /**
   * Holds the last signal text, which getCachedSignal returns without any computation.
   */
  public final AtomicReference lastSignal;

  public SignalsProvider(
      TouchTrackerProvider touchProvider,
      SignalGatherer signalGatherer,
      EventFilter eventFilter,
      ErrorTracker errorsTracker,
      ExecutorService pool,
      SignalSettings settings) {
    this.lastSignal = new AtomicReference("");
    this.eventSource = touchProvider;
    this.gateway = signalGatherer;
    this.filter = eventFilter;
    this.errors = errorsTracker;
    this.pool = pool;
    boolean serializedMode = settings.isSerialized();
    this.serialized = serializedMode;
    // Touch events are handed to a serial executor when serialized mode is on.
    this.executor = serializedMode ? new SerialExecutor(pool) : pool;
  }

  @Override // unnamed.SignalsSource
  public final String getCachedSignal() {
    return (String) lastSignal.get();
  }

  @Override // unnamed.SignalsSource
  public final PendingResult getViewSignals(Context context, View anchor, Activity host) {
    return FutureOps.submit(
        new SignalCallable(
            this, context, anchor, host, 5), pool);
  }

  @Override // unnamed.SignalsSource
  public final void onTouch(InputEvent event) {
    SignalSource session = this.eventSource.current();
    ErrorTracker errors = this.errors;
    // With no active session the touch is dropped and code 15004 is reported. Input that is not a
    // MotionEvent is ignored without a report.
    if (session == null) {
      errors.report(15004);
      return;
    }
    if (event instanceof MotionEvent) {
      if (serialized) {
        // The event is copied because the queued task runs later, after the caller may already
        // have recycled the original.
        MotionEvent copy = MotionEvent.obtain((MotionEvent) event);
        TouchTask task = new TouchTask(this, session, copy, 20, false);
        this.executor.execute(task);
      } else {
        try {
          session.onTouch((MotionEvent) event);
        } catch (SignalException e) {
          errors.reportException(15005, e);
        }
      }
    }
  }

  @Override // unnamed.SignalsSource
  public final ChainedResult getSignals() {
    ChainedResult gathered = ChainedResult.from(
        gateway
            .gather());
    Class e = Throwable.class;
    SignalSteps errorHandler = SignalSteps.FALLBACK;
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    // A Throwable from gathering is passed to the FALLBACK step, so the transform steps that
    // follow still receive a value.
    ChainedResult onErrorResumeNext = FutureOps.catching(gathered, e, errorHandler, directExecutor);

    SignalStep orAbort =
        new SignalStep(
            this, 0);
    ChainedResult newPartial = FutureOps.transform(onErrorResumeNext, orAbort, directExecutor);
    ChainedResult mod =
        FutureOps.transformAsync(newPartial,
            new AsyncStep(15, this), directExecutor);
    ChainedResult finalResult =
        FutureOps.transform(
            mod,
            new SignalStep(
                this, 1), directExecutor);
    ChainedResult postPipe =
        FutureOps.transform(
            finalResult,
            SignalSteps.FINISH, directExecutor);
    return postPipe;
  }

  @Override // unnamed.SignalsSource
  public final int getVersion() {
    return 3;
  }

  @Override // unnamed.SignalsSource
  public final PendingResult getQuerySignals(Context context) {
    // Query and view signals are submitted to the pool directly, so they are not queued behind
    // serialized touch tasks.
    return FutureOps.submit(
        new ContextCallable(
            18, context, this), pool);
  }

  @Override // unnamed.SignalsSource
  public final PendingResult getClickSignals(Context context, String uri, View anchor) {
    return FutureOps.submit(
        new SignalCallable(
            this, context, uri, anchor, 6), executor);
  }
}
