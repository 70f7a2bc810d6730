/*
 * Abstract banner ad that stores its id, a channel bridge, an ad unit id and a view creator. load
 * must run before adView is usable, and subclasses supply the load callback, disposal and the
 * platform view.
 */
package unnamed;

import java.util.List;

public abstract class BannerAdBase {
  public final int adId;
  public final ChannelBridge manager;
  public final String adUnitId;
  public final BannerAdCreator creator;
  public BannerAdView adView;

  public BannerAdBase(int adId, ChannelBridge manager, String adUnitId, List sizes, AdEventListener listener, BannerAdCreator creator) {
    this.adId = adId;
    this.manager = manager;
    this.adUnitId = adUnitId;
    this.creator = creator;
  }

  public final void load() {
    // Each call builds a fresh view and replaces any earlier one; onAdLoaded is passed to the view
    // as its completion callback.
    adView = creator.create();
    adView.loadAd(adUnitId, this::onAdLoaded);
  }

  public abstract void onAdLoaded();

  public abstract void dispose();

  public abstract ViewHost getPlatformView();
}
