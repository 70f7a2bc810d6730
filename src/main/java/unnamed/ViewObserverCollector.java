/*
 * A reflective signal task under number 32 that stores its results through
 * SignalMessage::addViewObserver and passes its varargs through as they are.
 */
package unnamed;

public final class ViewObserverCollector extends ReflectiveSignalTask {
  public ViewObserverCollector(SignalConfig config, SignalBuilder builder, int version, Object... args) { super(config, builder, 32, SignalMessage::addViewObserver, args); }
}
