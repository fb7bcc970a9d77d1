package app.core;

import android.os.Parcel;

/** A completed download whose sizes are longs; isHidden tells whether an earlier file was reused. */
public class ParcelableStatus extends BaseParcelableValue {
    public final boolean enabled;
    public final long size;

    public ParcelableStatus(int id, boolean enabled, long size) {
        super(id);
        this.enabled = enabled;
        this.size = size;
    }

    public ParcelableStatus(Parcel in) {
        super(in);
        this.enabled = in.readByte() != 0;
        this.size = in.readLong();
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public boolean isHidden() {
        return enabled;
    }

    @Override
    public byte getFlags() {
        return (byte) -3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeLong(size);
    }
}
