package unnamed;

public final class OpsCollector extends ReflectiveSignalTask {
  public OpsCollector(SignalConfig config, SignalBuilder builder, int version, int op) {
    super(config, builder, 25, SignalMessage::addOps, op);
  }

  // Names its helper by pair; the two ints are the helper's arguments.
  public OpsCollector(SignalConfig config, String className, String methodName, SignalBuilder builder, int version, int first, int second) {
    super(className, methodName, builder, config, config.logger.scope(25), SignalMessage::addOps, first, second);
  }
}
