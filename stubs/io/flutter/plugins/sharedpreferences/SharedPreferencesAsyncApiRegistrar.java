// Stand-in for the Flutter shared-preferences plugin's async API: reads stored doubles as a suspending call.
package io.flutter.plugins.sharedpreferences;

import java.util.HashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import unnamed.GetDoubleContinuation;

public final class SharedPreferencesAsyncApiRegistrar {
  public final Map<String, Double> values = new HashMap<>();

  public Object getDouble(String key, Object options, Continuation continuation) {
    if (continuation instanceof GetDoubleContinuation) {
      GetDoubleContinuation c = (GetDoubleContinuation) continuation;
      if (c.label < 0) {
        c.label -= Integer.MIN_VALUE;
        ResultKt.throwOnFailure(c.result);
        return c.result;
      }
    }
    return values.get(key);
  }
}
