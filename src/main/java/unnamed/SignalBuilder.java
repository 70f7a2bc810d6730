/*
 * The ProtoBuilder for SignalMessage. setFlags copies first, so neither the shared default nor an
 * already built message gets the new flags.
 */
package unnamed;

public final class SignalBuilder extends ProtoBuilder {
  public SignalBuilder(MessageBase defaultInstance) {
    super(defaultInstance);
  }

  public final void setFlags(long flags) {
    copyOnWrite();
    ((SignalMessage) instance).setFlags(flags);
  }
}
