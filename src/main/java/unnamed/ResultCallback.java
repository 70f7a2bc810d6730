/*
 * A callback that reports either a result or a Throwable.
 */
package unnamed;

public interface ResultCallback {
  void success(Object result);

  void error(Throwable error);
}
