package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class n00 implements IInterface {
  public final IBinder binder;

  public n00(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
