/*
 * Factory that keeps a Context and builds a new BannerAdView from it on every create call.
 */
package unnamed;

import android.content.Context;

public final class BannerAdCreator {
  public final Context context;

  public BannerAdCreator(Context context) {
    this.context = context;
  }

  public final BannerAdView create() {
    return new BannerAdView(context);
  }
}
