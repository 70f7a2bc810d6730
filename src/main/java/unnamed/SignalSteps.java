package unnamed;

import com.google.common.base.Function;

public enum SignalSteps implements Function {
  // A failed gather leaves no message; AsyncStep then encodes the flag-16384 message.
  FALLBACK,
  FINISH;

  @Override
  public final Object apply(Object input) {
    return this == FALLBACK ? null : input;
  }
}
