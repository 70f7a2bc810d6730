/*
 * Saved view state that adds an iconified flag to the base state. The flag is written after the
 * base fields, so it must be read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {
  public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(1);

  public boolean isIconified;

  public SearchViewSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // This read must follow super so that the flag is taken from where writeToParcel placed it,
    // after the base state.
    isIconified = (Boolean) source.readValue(null);
  }

  @Override
  public final String toString() {
    return "SearchView.SavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " isIconified="
        + isIconified
        + "}";
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeValue(Boolean.valueOf(isIconified));
  }

  public SearchViewSavedState(Parcelable superState) {
    super(superState);
  }
}
