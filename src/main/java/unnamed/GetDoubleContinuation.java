/*
 * Holds the suspended state of a getDouble call on the registrar. When resumed, it stores the
 * result and calls getDouble again with itself.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetDoubleContinuation extends ContinuationImpl {
    public Object result;
    public final SharedPreferencesAsyncApiRegistrar registrar;
    public int label;

    public GetDoubleContinuation(SharedPreferencesAsyncApiRegistrar sharedPreferencesAsyncApiRegistrar, Continuation continuation) {
        super(continuation);
        this.registrar = sharedPreferencesAsyncApiRegistrar;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so getDouble reuses this continuation
        // and doesn't wrap it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.getDouble(null, null, this);
    }
}
