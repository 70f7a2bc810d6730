/*
 * Converts pixels to dp by dividing by the density and rounding: 25 px at density 2 gives 13.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class Units {
  public static long pixelsToDp(double pixels, DisplayMetrics metrics) {
    return Math.round(pixels / metrics.density);
  }
}
