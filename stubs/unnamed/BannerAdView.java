// Stand-in for the ad service's banner ad view: a plain view whose load answers with a new response.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.UUID;

public final class BannerAdView extends FrameLayout {
  public String adUnitId;
  public AdResponseInfo responseInfo;

  public BannerAdView(Context context) {
    super(context);
  }

  public void loadAd(String adUnitId, Runnable onLoaded) {
    this.adUnitId = adUnitId;
    responseInfo = new AdResponseInfo(UUID.randomUUID().toString());
    onLoaded.run();
  }

  public AdResponseInfo getResponseInfo() {
    return responseInfo;
  }

  public void destroy() {
    responseInfo = null;
  }
}
