/*
 * An immutable bundle of a tracer, a supplier of the signal, a key and an encoder. SignalStep mode
 * 0 fills it from the gatherer, with a supplier of its input.
 */
package unnamed;

import java.util.function.Supplier;

public final class SignalRequest {
  public final Tracer traces;
  public final Supplier signalSource;
  public final String key;
  public final SignalEncoder encoder;

  public SignalRequest(Tracer traces, Supplier signalSource, String key, SignalEncoder encoder) {
    this.traces = traces;
    this.signalSource = signalSource;
    this.key = key;
    this.encoder = encoder;
  }
}
