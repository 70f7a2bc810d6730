/*
 * Helpers for reading parcels. readParcelable reads an int presence flag first: 0 gives null, and
 * any other value lets the creator read the object from the following bytes. checkConsumed rejects
 * a parcel that still has bytes left.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
  public static Object readParcelable(Parcel p, Parcelable.Creator creator) {
    return p.readInt() == 0 ? null : creator.createFromParcel(p);
  }

  public static void checkConsumed(Parcel p) {
    int left = p.dataAvail();
    // dataAvail counts the bytes between the read position and the end, so any positive value
    // means part of the written data was never read.
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }
}
