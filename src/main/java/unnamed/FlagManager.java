/*
 * Process-wide singleton that owns the one FlagReader created when the class loads.
 */
package unnamed;

public final class FlagManager {
  public static final FlagManager instance = new FlagManager();
  public final FlagReader flagReader = new FlagReader();
}
