/*
 * The client side of a binder interface. createParcel starts a request with the interface token.
 * transact sends that request under a code, waits for the reply, and rethrows any exception that
 * the remote side wrote into the reply before returning it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public RemoteProxy(IBinder remote, String descriptor, int code) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final Parcel createParcel() {
    Parcel p = Parcel.obtain();
    // The interface token lets the receiving side check that the parcel is meant for this
    // descriptor.
    p.writeInterfaceToken(descriptor);
    return p;
  }

  public final Parcel transact(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // A flags value of 0 makes a blocking two-way call rather than a one-way call.
      remote.transact(code, data, reply, 0);
      reply.readException();
      // The returned reply belongs to the caller, who recycles it. The data parcel is recycled in
      // finally, so callers must not reuse it after this call.
      return reply;
    } catch (RuntimeException e) {
      // On a runtime failure the reply is recycled here, because the caller never receives it.
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }
}
