/*
 * Binder callback that receives prewarm completion or failure calls. When the prewarm reporting
 * flag is on, it reports each call to a PrewarmReporter with the stored event name and timestamp.
 * dispatchTransaction reads a Bundle from the incoming parcel and routes it to onCompleted or
 * onFailed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class PrewarmServiceCallback extends BinderBase implements PrewarmCallback {

  public final String eventName;
  public final long timestamp;
  public final PrewarmReporter listener;

  public PrewarmServiceCallback(PrewarmReporter listener, String eventName, long timestamp) {
    // The string is the interface descriptor this binder answers for.
    super("com.google.android.gms.ads.internal.client.hsdp.IHsdpPrewarmServiceCallback");
    this.eventName = eventName;
    this.timestamp = timestamp;
    this.listener = listener;
  }

  @Override // unnamed.PrewarmCallback
  public final void onFailed(Bundle bundle) {
    FlagKey flag = Flags.PREWARM_REPORTING;
    boolean enabled = (Boolean) FlagContext.instance.flags.get(flag);
    if (enabled) {
      long elapsedTime = timestamp;
      // Failures are reported with status "0" and completions with "1". Nothing is sent while the
      // flag is off.
      listener.report(this.eventName, elapsedTime, "0", bundle);
    }
  }

  @Override
  public final boolean dispatchTransaction(int callType, Parcel requestData, Parcel outputData) {
    Object bundle;
    // Type 1 routes to onCompleted and type 2 to onFailed. Any other type returns false and is
    // left unhandled.
    if (callType != 1) {
      if (callType != 2) {
        return false;
      }
      bundle = ParcelUtils.readParcelable(requestData, Bundle.CREATOR);
      ParcelUtils.checkConsumed(requestData);
      onFailed((Bundle) bundle);
      return true;
    } else {
      bundle = ParcelUtils.readParcelable(requestData, Bundle.CREATOR);
      ParcelUtils.checkConsumed(requestData);
      onCompleted((Bundle) bundle);
      return true;
    }
  }

  @Override // unnamed.PrewarmCallback
  public final void onCompleted(Bundle bundle) {
    FlagKey flag = Flags.PREWARM_REPORTING;
    boolean enabled = (Boolean) FlagContext.instance.flags.get(flag);
    if (enabled) {
      long elapsedTime = timestamp;
      listener.report(this.eventName, elapsedTime, "1", bundle);
    }
  }
}
