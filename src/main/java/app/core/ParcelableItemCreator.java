/*
 * Builds PreferenceSavedState objects and arrays while parcels are unpacked: both creator methods
 * send a fixed selector to one dispatch method, which picks a case by the remainder.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemCreator implements Parcelable.Creator {

    private Object dispatch(int i, Object... objArr) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 680:
                return new PreferenceSavedState((Parcel) objArr[0]);
            case 3075:
                return new PreferenceSavedState[((Integer) objArr[0]).intValue()];
            // Any other remainder yields null.
            default:
                return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return dispatch(165530, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(121767, Integer.valueOf(i));
    }

    public Object callDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
