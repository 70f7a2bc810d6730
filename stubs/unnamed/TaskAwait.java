// Stand-in for Play services' Tasks.await: waits for the task and hands back its result.
package unnamed;

import java.util.concurrent.Future;

public final class TaskAwait {
  public static Object await(Future task) throws Exception {
    return task.get();
  }
}
