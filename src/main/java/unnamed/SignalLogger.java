/*
 * An ErrorTracker that reports a code together with its exception. The other log arguments are not
 * passed on.
 */
package unnamed;

public final class SignalLogger extends ErrorTracker {
  public final void log(int code, int version, long millis, String tag, Exception e) {
    reportException(code, e);
  }
}
