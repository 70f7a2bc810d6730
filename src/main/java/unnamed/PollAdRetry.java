/*
 * A Runnable that, when run, builds a new PollAdTask for its controller and mode, stamped with the
 * current time, and runs it on the calling thread.
 */
package unnamed;

public final class PollAdRetry implements Runnable {
  public final PollAdController controller;
  public final int mode;

  public PollAdRetry(PollAdController controller, int mode) {
    this.controller = controller;
    this.mode = mode;
  }

  @Override
  public final void run() {
    new PollAdTask(controller, mode, null, null, System.currentTimeMillis(), 0, 0, false).run();
  }
}
