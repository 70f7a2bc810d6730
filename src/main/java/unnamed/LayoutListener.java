/*
 * Reports a banner's measured height to the channel whenever it differs from the height last
 * recorded.
 */
package unnamed;

import android.view.View;

public final class LayoutListener implements View.OnLayoutChangeListener {
  public final FluidBannerAd ad;

  public LayoutListener(int kind, FluidBannerAd ad) {
    this.ad = ad;
  }

  @Override
  public final void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
    int height = v.getMeasuredHeight();
    if (height != ad.scrollY) {
      ad.manager.send("heightChanged", ad.adId, height);
    }
    // scrollY holds the last height seen; storing it on every layout stops repeats, so after a 50,
    // another 50 sends nothing.
    ad.scrollY = height;
  }
}
