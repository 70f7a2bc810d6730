/*
 * A ReflectiveSignalTask that adds its helper's result to the network list, which is field 27 of
 * SignalMessage.
 */
package unnamed;

public final class NetworkCollector extends ReflectiveSignalTask {
  public NetworkCollector(SignalConfig config, SignalBuilder builder, int version, Object... args) { super(config, builder, 27, SignalMessage::addNetwork, args); }
}
