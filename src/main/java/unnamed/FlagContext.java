/*
 * Singleton exposing the FlagReader owned by FlagManager.instance, captured when this class loads.
 */
package unnamed;

public final class FlagContext {
  public static final FlagContext instance = new FlagContext();
  public final FlagReader flags = FlagManager.instance.flagReader;
}
