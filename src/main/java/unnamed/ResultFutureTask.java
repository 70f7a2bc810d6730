/*
 * A FutureTask that runs a Callable and is also typed as a ResultFuture.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ResultFutureTask extends FutureTask implements ResultFuture {
  public ResultFutureTask(Callable task) {
    super(task);
  }
}
