/*
 * Shared future whose null-returning task is run once in the private constructor, exposed as
 * EMPTY.
 */
package unnamed;

public final class ImmediateResultFuture extends ResultFutureTask {
  public static final ImmediateResultFuture EMPTY = new ImmediateResultFuture();

  private ImmediateResultFuture() {
    super(() -> null);
    run();
  }
}
