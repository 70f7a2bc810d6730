package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderCaster {
  public static n00 asInterface(Parcel reply) {
    IBinder b = reply.readStrongBinder();
    reply.recycle();
    return b == null ? null : new n00(b);
  }
}
