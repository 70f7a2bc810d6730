/*
 * Client side of a binder interface that asks a remote loader to create ad objects. Every method
 * builds a parcel in the same order: the wrapped object, a fixed module name string, then its own
 * arguments. It sends the parcel under that method's transaction code and turns the returned
 * binder into a RemoteInterface through BinderCaster.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteProxy {
    /**
     * The remote side dispatches on these codes, so each must match the number it expects for that
     * call.
     */
    private static final int TRANSACTION_createAdManager = 2;
    private static final int TRANSACTION_createInterstitialAd = 4;
    private static final int TRANSACTION_createNativeAdLoader = 8;
    private static final int TRANSACTION_createRewardedAd = 7;

    public DynamiteLoaderProxy(IBinder iBinder, String interfaceName, int transactionCode) {
        super(iBinder, interfaceName, transactionCode);
    }

    public final RemoteInterface createNativeAdLoader(WrappedObject wrappedObject, int versionNumber, WrappedObject objectWrapper) throws RemoteException {
        Parcel parcelCreateParcel = createParcel();
        ParcelWriter.write(parcelCreateParcel, wrappedObject);
        parcelCreateParcel.writeString("com.google.android.gms.ads.dynamite");
        parcelCreateParcel.writeInt(versionNumber);
        ParcelWriter.write(parcelCreateParcel, objectWrapper);
        // The write order must match the order the remote side reads in; if two writes are
        // swapped, the arguments are misread.
        return BinderCaster.asInterface(transact(parcelCreateParcel, TRANSACTION_createNativeAdLoader));
    }

    public final RemoteInterface createAdManager(WrappedObject wrappedObject, int versionNumber) throws RemoteException {
        Parcel parcelCreateParcel = createParcel();
        ParcelWriter.write(parcelCreateParcel, wrappedObject);
        parcelCreateParcel.writeString("com.google.android.gms.ads.dynamite");
        parcelCreateParcel.writeInt(versionNumber);
        return BinderCaster.asInterface(transact(parcelCreateParcel, TRANSACTION_createAdManager));
    }

    public final RemoteInterface createInterstitialAd(WrappedObject wrappedObject, int versionNumber) throws RemoteException {
        Parcel parcelCreateParcel = createParcel();
        ParcelWriter.write(parcelCreateParcel, wrappedObject);
        parcelCreateParcel.writeString("com.google.android.gms.ads.dynamite");
        parcelCreateParcel.writeInt(versionNumber);
        return BinderCaster.asInterface(transact(parcelCreateParcel, TRANSACTION_createInterstitialAd));
    }

    /**
     * The boolean travels as an int (1 or 0) ahead of the long. For example, (obj, true, 5L)
     * writes obj, the module name, 1, then 5.
     */
    public final RemoteInterface createRewardedAd(WrappedObject wrappedObject, boolean flag, long value) throws RemoteException {
        Parcel parcelCreateParcel = createParcel();
        ParcelWriter.write(parcelCreateParcel, wrappedObject);
        parcelCreateParcel.writeString("com.google.android.gms.ads.dynamite");
        parcelCreateParcel.writeInt(flag ? 1 : 0);
        parcelCreateParcel.writeLong(value);
        return BinderCaster.asInterface(transact(parcelCreateParcel, TRANSACTION_createRewardedAd));
    }
}
