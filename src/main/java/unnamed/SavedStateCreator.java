/*
 * A Parcelable creator that rebuilds SearchViewSavedState from a parcel and makes arrays of it for
 * the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SearchViewSavedState> {
    public SavedStateCreator(int kind) {
    }

    @Override
    public final SearchViewSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SearchViewSavedState(source, loader);
    }

    @Override
    public final SearchViewSavedState createFromParcel(Parcel source) {
        // Passes a null loader, which leaves the choice of loader to SearchViewSavedState.
        return new SearchViewSavedState(source, null);
    }

    @Override
    public final SearchViewSavedState[] newArray(int size) {
        // Returns an array of size null entries, which the framework then fills.
        return new SearchViewSavedState[size];
    }
}
