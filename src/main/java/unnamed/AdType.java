/*
 * Five ad kinds; fromValue maps an ordinal to its constant, and gives null when the value is out
 * of range.
 */
package unnamed;

public enum AdType {
  BANNER, INTERSTITIAL, REWARDED, NATIVE, APP_OPEN;

  public static AdType fromValue(int value) {
    return value >= 0 && value < values().length ? values()[value] : null;
  }
}
