/*
 * Flag key compared by identity, whose only state is the default returned while no value is set.
 */
package unnamed;

public final class FlagKey {
  public final Object defaultValue;

  public FlagKey(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
