/*
 * Binder that wraps an arbitrary object and passes an interface name to its base constructor.
 * dispatchTransaction always returns false, so no incoming transaction code is handled.
 */
package unnamed;

import android.os.Parcel;

public final class WrappedObject extends BinderBase {
  public final Object value;

  public WrappedObject(Object value) {
    super("com.google.android.gms.dynamic.IObjectWrapper");
    this.value = value;
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    return false;
  }
}
