package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class sd extends ContinuationImpl {
  public sd(Continuation completion) {
    super(completion);
  }

  @Override
  protected final Object invokeSuspend(Object result) {
    return m(result);
  }

  public abstract Object m(Object obj);
}
