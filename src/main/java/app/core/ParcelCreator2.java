/*
 * Parcelable creator for ParcelItem2: createFromParcel and newArray both pass through
 * dispatchCreator, which picks its branch from the index modulo a seed-derived divisor. Case 680
 * builds an item from the parcel, case 3075 allocates a ParcelItem2 array of the requested size,
 * and any other remainder yields null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @SuppressWarnings("unchecked")
    private Object dispatchCreator(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 680:
                Parcel in = (Parcel) objects[0];

                return new ParcelItem2(in);
            case 3075:
                int size = (Integer) objects[0];
                return new ParcelItem2[size];
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return dispatchCreator(389726, in);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchCreator(148143, size);
    }

    public Object dispatchCall(int i, Object... objects) {
        return dispatchCreator(i, objects);
    }
}
