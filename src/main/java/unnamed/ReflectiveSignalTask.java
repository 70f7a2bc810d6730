package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

// A task that resolves its helper by string pair and, when found, calls it. Without a helper it
// reports its error scope's code and writes nothing.
public class ReflectiveSignalTask implements Callable<Object> {
  public final String className;
  public final String methodName;
  public final SignalBuilder builder;
  public final MethodResolver resolver;
  public final ErrorTracker errors;
  public final BiConsumer<SignalMessage, String> field;
  public final Object[] args;

  public ReflectiveSignalTask(String className, String methodName, SignalBuilder builder, MethodResolver resolver, ErrorTracker errors) {
    this(className, methodName, builder, resolver, errors, null);
  }

  public ReflectiveSignalTask(String className, String methodName, SignalBuilder builder, MethodResolver resolver, ErrorTracker errors, BiConsumer<SignalMessage, String> field, Object... args) {
    this.className = className;
    this.methodName = methodName;
    this.builder = builder;
    this.resolver = resolver;
    this.errors = errors;
    this.field = field;
    this.args = args;
  }

  // The collectors: a blank pair, errors scoped by the number of the field the result goes to.
  public ReflectiveSignalTask(SignalConfig config, SignalBuilder builder, int fieldNumber, BiConsumer<SignalMessage, String> field, Object... args) {
    this("", "", builder, config, config.logger.scope(fieldNumber), field, args);
  }

  @Override
  public final Object call() throws Exception {
    Method method = resolver.find(className, methodName);
    if (method == null) {
      errors.report(errors.code);
    } else {
      collect(method, builder);
    }
    return null;
  }

  // Calls the static helper with this task's arguments and adds the result to its field.
  public void collect(Method method, SignalBuilder builder) throws Exception {
    Object result = method.invoke(null, args);
    synchronized (builder) {
      builder.copyOnWrite();
      field.accept((SignalMessage) builder.instance, String.valueOf(result));
    }
  }
}
