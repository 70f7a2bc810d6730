/*
 * Hosts the banner's ad view inside a ScrollView that is created on first request. When the ad
 * loads, a layout listener is added to the ad view and its response info goes to the manager.
 * dispose destroys the ad view and empties the container. getPlatformView builds the container
 * once an activity is available, then wraps the same container on every later call.
 */
package unnamed;

import android.util.Log;
import android.widget.ScrollView;

import java.util.List;

/**
 * Banner ad that is shown inside a {@link ScrollView} container.
 */
public final class FluidBannerAd extends BannerAdBase {

  /**
   * Built by getPlatformView, and null before that and after dispose.
   */
  public ScrollView scrollView;
  public int scrollY;

  public FluidBannerAd(int adId,
      ChannelBridge messenger,
      String adUnitId,
      List nativeAdTemplates,
      AdEventListener listener,
      BannerAdCreator fluidAdManagerBannerAdCreator) {
    super(adId, messenger, adUnitId, nativeAdTemplates, listener, fluidAdManagerBannerAdCreator);
  }

  @Override
  public final void onAdLoaded() {
    // A load callback that arrives with no ad view does nothing, so no response info is sent.
    if (adView != null) {
      adView.addOnLayoutChangeListener(
           new LayoutListener(0, this));
      AdResponseInfo responseInfo = adView.getResponseInfo();
      manager.onResponseInfo(adId, responseInfo);
    }
  }

  @Override
  public final void dispose() {
    if (adView != null) {
      adView.destroy();
      adView = null;
    }
    if (scrollView != null) {
      scrollView.removeAllViews();
      scrollView = null;
    }
  }

  /**
   * Creates the ScrollView container on first use and reuses it afterwards.
   */
  @Override
  public final ViewHost getPlatformView() {
    if (adView == null) {
      return null;
    }

    if (scrollView == null) {

      ScrollView scrollView;
      ChannelBridge messenger = manager;
      // With no attached activity there is no Context for the ScrollView, so an error is logged
      // and null is returned. The field stays null, so a later call tries again.
      if ((HostActivity) messenger.activity == null) {
        Log.e("FluidAdManagerBannerAd",
            "Tried to create container view before plugin is attached to an activity.");
        scrollView = null;
      }
      else {
        scrollView = new ScrollView((HostActivity) messenger.activity);
      }

      if (scrollView != null) {
        scrollView.setClipChildren(false);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);
        this.scrollView = scrollView;
        scrollView.addView(adView);
        return new WrappedView(scrollView, 0);
      }
      return null;
    }

    return new WrappedView(scrollView, 0);
  }
}
