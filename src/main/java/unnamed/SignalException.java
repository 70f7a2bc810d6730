/*
 * A checked exception for signal failures, created with or without a cause.
 */
package unnamed;

public final class SignalException extends Exception {
  public SignalException() {
  }

  public SignalException(Throwable cause) {
    super(cause);
  }
}
