/*
 * Acts as the Parcelable creator for ParcelableRecord3: createFromParcel builds one record from a
 * Parcel, and newArray allocates a typed array of the requested size. Both go through one
 * dispatcher that reduces a fixed code by a seed-derived divisor, and a code matching no case
 * returns null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcelCreator implements Parcelable.Creator {
    private Object dispatchCreate(int sequence, Object... objArr) {
        Object result;
        switch (sequence % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 680:
                {
                    Parcel parcel = (Parcel) objArr[0];
                    result = new ParcelableRecord3(parcel);
                    break;
                }
            case 3075:
                // The array's slots start out null, and a negative size throws
                // NegativeArraySizeException.
                result = new ParcelableRecord3[((Integer) objArr[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) dispatchCreate(409508, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatchCreate(477843, i);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchCreate(i, objects);
    }
}
