package app.core;

import android.os.Parcel;

/** A pending download whose sizes are ints: the bytes so far and the total. */
public class ParcelValue extends AbstractParcelItem {
    public final int sofar;
    public final int total;

    public ParcelValue(int id, int sofar, int total) {
        super(id);
        this.sofar = sofar;
        this.total = total;
    }

    public ParcelValue(Parcel in) {
        super(in);
        this.sofar = in.readInt();
        this.total = in.readInt();
    }

    public ParcelValue(ParcelValue other) {
        this(other.getId(), other.getDepth(), other.getKind());
    }

    @Override
    public int getKind() {
        return total;
    }

    @Override
    public int getDepth() {
        return sofar;
    }

    @Override
    public byte getFlags() {
        return (byte) 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(sofar);
        dest.writeInt(total);
    }
}
