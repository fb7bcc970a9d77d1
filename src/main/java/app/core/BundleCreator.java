package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link TransferTask} instances and arrays from parcels.
 */

public final class BundleCreator implements Parcelable.Creator
{

    private Object dispatchCreator(int id, Object... binderValues)
    {

        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3075: {
            int size = (int) binderValues[0];

            return new TransferTask[size];
        }

        case 680: {
            Parcel source = (Parcel) binderValues[0];

            return new TransferTask(source);
        }

        default:
            return null;
        }

    }

    @Override
    public Object createFromParcel(Parcel source)
    {
        return (Object) this.dispatchCreator(158936, source);
    }

    @Override
    public Object[] newArray(int size)
    {
        return (Object[]) this.dispatchCreator(22857, size);
    }

    public Object dispatch(int id, Object... binderValues)
    {
        return dispatchCreator(id, binderValues);
    }
}
