/*
 * Holds the context, executor, logger and method registry that reflective signal tasks use, and
 * resolves their helpers. registerMethod records a pair's parameter types, and findMethod turns a
 * registered pair into a Method. A ReflectiveSignalTask built from a config resolves through it
 * and reports errors into a scope of its logger.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

// Keeps the helper methods registered by (class name, method name) pair with their parameter
// types. The pairs stay as given: a pair resolves only where it names a loadable class and method.
public final class SignalConfig implements MethodResolver {
  public final Context context;
  public final boolean options;
  public final boolean enabled;
  public final ExecutorService executor;
  public final SignalLogger logger = new SignalLogger();
  /**
   * The key is className + "#" + methodName, so registerMethod("a.B", "m", int.class) stores the
   * types under "a.B#m". Registering the same pair again replaces its types. The concurrent map
   * lets registrations and lookups overlap across threads.
   */
  private final Map<String, Class[]> methods = new ConcurrentHashMap<>();

  private SignalConfig(Context context, boolean options, ExecutorService executor) {
    this.context = context;
    this.options = options;
    // enabled is true exactly when a context was given.
    this.enabled = context != null;
    this.executor = executor;
  }

  public static SignalConfig create(Context context, boolean option, TaskExecutor executor) {
    return new SignalConfig(context, option, executor);
  }

  public final int getSignalVersion() {
    return 19;
  }

  public final void registerMethod(String className, String methodName, Class... parameterTypes) {
    methods.put(className + "#" + methodName, parameterTypes);
  }

  public final Method findMethod(String className, String methodName) {
    Class[] parameterTypes = methods.get(className + "#" + methodName);
    // An unregistered pair returns null at once, without loading any class.
    if (parameterTypes == null) {
      return null;
    }
    try {
      // Loading the class also initializes it. getDeclaredMethod matches only a method declared on
      // that class itself, with exactly the registered parameter types.
      return Class.forName(className, true, context.getClassLoader()).getDeclaredMethod(methodName, parameterTypes);
    } catch (ReflectiveOperationException | LinkageError e) {
      return null;
    }
  }

  @Override
  public final Method find(String className, String methodName) {
    return findMethod(className, methodName);
  }
}
