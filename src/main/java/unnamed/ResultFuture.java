/*
 * A Future type with no added methods.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {}
