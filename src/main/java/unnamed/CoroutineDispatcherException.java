/*
 * Wraps a failure thrown by a coroutine dispatcher and names the dispatcher and coroutine context
 * in the message.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherException extends Exception {
    /**
     * Kept in its own field for getCause; the same throwable is also handed to the superclass
     * constructor.
     */
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public CoroutineDispatcherException(final Throwable cause, final CoroutineDispatcher coroutineDispatcher, final CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + coroutineDispatcher + " threw an exception, context = " + coroutineContext, cause);
        this.cause = cause;
    }
}
