/*
 * An IInterface that wraps a given IBinder and returns it unchanged from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteInterface implements IInterface {
  public final IBinder binder;

  public RemoteInterface(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
