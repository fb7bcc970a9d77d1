package app.core;

import android.os.Parcel;

public class ParcelableInt extends AbstractParcelItem {

    public final int value;

    public ParcelableInt(int depth, int value) {
        super(depth);
        this.value = value;
    }

    public ParcelableInt(Parcel in) {
        super(in);
        this.value = in.readInt();
    }

    private Object dispatchImpl(int id, Object... args) {
        Object obj;
        int key = id % (2090801184 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 752:
                obj = Integer.valueOf(0);
                break;
            case 4980:
                Parcel parcel = (Parcel) args[0];
                super.writeToParcel(parcel, ((Integer) args[1]).intValue());
                parcel.writeInt(this.value);
                obj = null;
                break;
            case 5573:
                obj = Byte.valueOf((byte) 3);
                break;
            case 6356:
                obj = Integer.valueOf(this.value);
                break;
            default:
                obj = super.dispatch(key, args);
                break;
        }
        return obj;
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchImpl(468926, new Object[0])).intValue();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        dispatchImpl(512718, out, Integer.valueOf(flags));
    }

    @Override
    public byte getFlags() {
        return ((Byte) dispatchImpl(31949, new Object[0])).byteValue();
    }

    @Override
    public int getDepth() {
        return ((Integer) dispatchImpl(401996, new Object[0])).intValue();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

}
