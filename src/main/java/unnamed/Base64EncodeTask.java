/*
 * Encodes either a request's signal message or a message carrying only a flag into Base64 text
 * when run as a Callable. Mode 0 reads the current signal from the request, encodes it with the
 * request's key and records the work in a trace span. Any other mode skips the signal source and
 * encodes a builder that has only flag 16384 set.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class Base64EncodeTask implements Callable {
  public final int mode;
  public final SignalRequest source;

  public Base64EncodeTask(SignalRequest source, int mode) {
    this.mode = mode;
    this.source = source;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() {
    switch (mode) {
      case 0:
        {
          SignalRequest request = source;
          // The span is ended on both the normal and the failing path, and a failure is recorded
          // on the span before it is rethrown.
          final TraceSpan span = request.traces.open(101);
          Object encoded;
          try {
            span.begin();
            Object obj = request.signalSource.get();
            String str = request.key;
            SignalEncoder encoder = request.encoder;
            try {
              // Flag value 11 combines Base64 URL_SAFE, NO_WRAP and NO_PADDING, giving one line of
              // URL-safe text with no trailing padding.
              encoded = Base64.encodeToString(((EncodedSignal) encoder.encode(str, ((SignalMessage) obj).toByteArray()).build()).toByteArray(), 11);
            } catch (IllegalArgumentException unused) {
              // Falls back to encoding an empty signal message.
              SignalBuilder builder = SignalMessage.newBuilder();
              builder.setFlags(4096L);
              encoded = Base64.encodeToString(encoder.encodeBytes(((SignalMessage) builder.build()).toByteArray(), str, true), 11);
            }
          } catch (Throwable th) {
            try {
              span.recordError(th);
              throw th;
            } finally {
              span.end();
            }
          }
          span.end();
          return encoded;
        }
      default:
        SignalRequest request2 = source;
        String str2 = request2.key;
        SignalEncoder encoder2 = request2.encoder;
        SignalBuilder builder2 = SignalMessage.newBuilder();
        builder2.setFlags(16384L);
        return Base64.encodeToString(encoder2.encodeBytes(((SignalMessage) builder2.build()).toByteArray(), str2, true), 11);
    }
  }
}
