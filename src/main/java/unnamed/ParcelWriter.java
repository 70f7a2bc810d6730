/*
 * Writes an interface's binder to a parcel, or a null binder when the interface itself is null.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
  public static void write(Parcel p, IInterface i) {
    p.writeStrongBinder(i == null ? null : i.asBinder());
  }
}
