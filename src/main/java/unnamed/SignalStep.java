/*
 * A Function step over a signal value, chosen by mode. Mode 0 wraps the input into a
 * SignalRequest. Any other mode stores the input as the provider's last signal and passes it on
 * unchanged.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Suppliers;

public final class SignalStep implements Function {
  public final SignalsProvider provider;
  public final int mode;

  public SignalStep(SignalsProvider provider, int mode) {
    this.provider = provider;
    this.mode = mode;
  }

  @Override
  public final Object apply(Object input) {
    if (mode == 0) {
      SignalGatherer g = provider.gateway;
      // Suppliers.ofInstance returns the same input on every get, which fixes the request to this
      // one value.
      return new SignalRequest(g.traces, Suppliers.ofInstance(input), g.key, g.encoder);
    }
    provider.lastSignal.set(input);
    return input;
  }
}
