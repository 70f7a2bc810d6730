/*
 * Resolves a Method from a class name and a method name. Callers treat null as not found.
 */
package unnamed;

import java.lang.reflect.Method;

public interface MethodResolver {
  Method find(String className, String methodName);
}
