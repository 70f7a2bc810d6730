/*
 * Robolectric tests for ad-side pieces. They check the parcel layout the loader proxy writes for
 * each call, a prewarm callback gated by a flag, and the load, report, container and dispose steps
 * of a fluid banner. They also cover a polling task's log-then-retry path versus its callback
 * path, and how product pricing reads its JSON phase. Each test builds its own collaborators,
 * except that the prewarm test sets a shared flag and resets it at the end.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  /**
   * A fake remote binder decodes every transaction in the expected field order and answers with a
   * known binder, so the list of records shows exactly what the proxy wrote.
   */
  @Test
  public void loaderProxyWritesEachParcelAndReadsTheReplyBinder() throws Exception {
    WrappedObject a = new WrappedObject("a"), b = new WrappedObject("b");
    IBinder answer = new Binder();
    List<String> seen = new ArrayList<>();
    Binder remote = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel d, Parcel r, int flags) {
        d.enforceInterface("loader");
        // Each record holds the code, whether the first binder is a's, the string and the int.
        // dataAvail is 0 only when nothing follows the fields read.
        String s = code + ":" + (d.readStrongBinder() == a) + ":" + d.readString() + ":" + d.readInt();
        if (code == 7) s += ":" + d.readLong();
        if (code == 8) s += ":" + (d.readStrongBinder() == b);
        seen.add(s + ":" + d.dataAvail());
        r.writeNoException();
        r.writeStrongBinder(answer);
        return true;
      }
    };
    DynamiteLoaderProxy p = new DynamiteLoaderProxy(remote, "loader", 0);
    // createAdManager returns a wrapper around the binder read from the reply, the same object the
    // remote wrote.
    assertSame(answer, p.createAdManager(a, 5).binder);
    p.createInterstitialAd(a, 6);
    p.createNativeAdLoader(a, 7, b);
    p.createRewardedAd(a, true, 9L);
    String pkg = ":com.google.android.gms.ads.dynamite:";
    // So the ad manager uses code 2, the interstitial uses 4, and the native loader uses 8 with
    // b's binder after the int. The rewarded ad uses 7, with true written as int 1 and then the
    // long 9.
    assertEquals(List.of("2:true" + pkg + "5:0", "4:true" + pkg + "6:0", "8:true" + pkg + "7:true:0",
        "7:true" + pkg + "1:9:0"), seen);
  }

  @Test
  public void prewarmCallbackReportsOnlyWhenTheFlagIsOn() {
    List<String> got = new ArrayList<>();
    PrewarmServiceCallback cb = new PrewarmServiceCallback((e, t, s, bundle) -> got.add(e + t + s + bundle.getString("k")), "ev", 42);
    // The flag is a shared static and is turned off again below.
    FlagContext.instance.flags.set(Flags.PREWARM_REPORTING, true);
    assertTrue(call(cb, 1));
    assertTrue(call(cb, 2));
    assertFalse(call(cb, 3));
    // Codes 1 and 2 both report, giving status 1 and 0 after the event name and the id 42 from the
    // constructor. Code 3 is not handled and returns false.
    assertEquals(List.of("ev421v", "ev420v"), got);
    FlagContext.instance.flags.set(Flags.PREWARM_REPORTING, false);
    // With the flag off, the known codes are still acknowledged but nothing more is reported.
    assertTrue(call(cb, 1));
    assertTrue(call(cb, 2));
    assertEquals(2, got.size());
  }

  private static boolean call(PrewarmServiceCallback cb, int code) {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback");
    Bundle bundle = new Bundle();
    bundle.putString("k", "v");
    // The int 1 marks a non-null parcelable ahead of the bundle, the layout the callback reads.
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
    try {
      // A RemoteException from transact is wrapped so a test can call this helper without handling
      // it.
      return cb.transact(code, data, Parcel.obtain(), 0);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void fluidBannerLoadsReportsGivesItsContainerAndDisposes() throws Exception {
    HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
    MessengerHandle messenger = new MessengerHandle();
    ChannelBridge manager = new ChannelBridge(0, messenger, "ads", MessageCodecs.DEFAULT);
    FluidBannerAd ad = new FluidBannerAd(1, manager, "unit", List.of(), null, new BannerAdCreator(activity));
    // Loading sends an onAdLoaded JSON message whose value is the response id, as the next lines
    // decode.
    ad.load();
    JSONObject sent = new JSONObject(UTF_8.decode(messenger.messages.get(0)).toString());
    assertEquals("onAdLoaded", sent.get("eventName"));
    assertEquals(ad.adView.getResponseInfo().responseId, sent.get("value"));
    // No platform view is handed out until the manager has an activity.
    assertNull(ad.getPlatformView());
    manager.activity = activity;
    ScrollView container = (ScrollView) ad.getPlatformView().getView();
    new FrameLayout(activity).addView(container);
    // A later call returns the same container, even after it has gained a parent.
    assertSame(container, ad.getPlatformView().getView());
    ad.adView.setMinimumHeight(40);
    ad.adView.measure(0, 0);
    ad.adView.layout(0, 0, 10, 40);
    // Laying the ad out 40 px tall makes it send its height as the value of the second message.
    assertEquals(40, new JSONObject(UTF_8.decode(messenger.messages.get(1)).toString()).get("value"));
    ad.dispose();
    assertNull(ad.adView);
    // Disposing clears the ad view and removes it from its container.
    assertEquals(0, container.getChildCount());
  }

  @Test
  public void pollTaskLogsTimeGoingBackAndRetriesWithoutCallback() {
    List<String> log = new ArrayList<>();
    ScheduledThreadPoolExecutor ex = new ScheduledThreadPoolExecutor(1);
    AdSlotInfo slot = new AdSlotInfo(0);
    // The logger lambda joins the fields it receives, so each logged call becomes one string that
    // can be compared.
    PollAdController c = new PollAdController(slot, () -> slot,
        (n, l, t, s, at, p, si, id) -> log.add(n + t + s + at + p + (si == slot) + id), ex);
    c.ads.put(3, new PollAd("p"));
    c.tracker.states.add(new AdSnapshot(3, 1));
    // With the snapshots in this order and the final flag false, the run logs one poll_ad entry
    // with time 50, values 1 and 2, the ad's "p" and the slot. It then clears the tracked states
    // and queues a retry.
    new PollAdTask(c, 0, new AdSnapshot(3, 200), new AdSnapshot(3, 100), 50, 1, 2, false).run();
    assertEquals(List.of("poll_ad5012ptrue" + c.sessionId), log);
    assertTrue(c.tracker.states.isEmpty());
    long delay = ((ScheduledFuture) ex.getQueue().peek()).getDelay(TimeUnit.MILLISECONDS);
    // The retry was queued for about one second; getDelay counts down from that point, so the
    // value falls just under 1000.
    assertTrue(delay > 900 && delay <= 1000);
    // Shutting the executor down cancels the queued retry, so it cannot run during the second half
    // of the test.
    ex.shutdownNow();
    c.callback = k -> log.add("done");
    // With the snapshots swapped and the flag true, the run calls the callback, logs nothing and
    // removes the ad.
    new PollAdTask(c, 0, new AdSnapshot(3, 100), new AdSnapshot(3, 200), 50, 1, 2, true).run();
    assertEquals("done", log.get(1));
    assertEquals(2, log.size());
    assertTrue(c.ads.isEmpty());
  }

  @Test
  public void productPricingReadsItsPhase() throws Exception {
    // org.json accepts the unquoted keys and values.
    ProductPricing p = new ProductPricing(new JSONObject("{billingPeriod:P1M,priceAmountMicros:990000,billingCycleCount:3}"));
    assertEquals("P1M", p.billingPeriod);
    assertEquals(990000, p.priceAmountMicros);
    assertEquals(3, p.billingCycleCount);
    // A formatted price missing from the JSON is read as an empty string rather than null.
    assertEquals("", p.formattedPrice);
  }
}
