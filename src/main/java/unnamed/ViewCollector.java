package unnamed;

// The target (a view, stack frames, a frame timer or a stack-trace holder) is the helper's one
// argument.
public final class ViewCollector extends ReflectiveSignalTask {
  public ViewCollector(SignalConfig config, SignalBuilder builder, int version, Object target) { super(config, builder, 31, SignalMessage::addView, new Object[] {target}); }
}
