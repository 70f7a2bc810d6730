/*
 * Immutable holder for one integer slot type, fixed at construction.
 */
package unnamed;

public final class AdSlotInfo {
  public final int type;

  public AdSlotInfo(int type) {
    this.type = type;
  }
}
