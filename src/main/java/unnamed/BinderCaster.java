/*
 * Reads a strong binder from a reply parcel, recycles the parcel, and wraps the binder if it is
 * non-null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderCaster {
  public static RemoteInterface asInterface(Parcel reply) {
    IBinder b = reply.readStrongBinder();
    reply.recycle();
    return b == null ? null : new RemoteInterface(b);
  }
}
