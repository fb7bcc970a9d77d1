/*
 * Holds a record with a completion flag, a size, a path and a file name on top of the int kept by
 * BaseParcelableValue. writeToParcel writes the base fields first and then complete, size, path
 * and fileName. The Parcel constructor reads them back in the same order, so the two must be
 * changed together. The getters, describeContents and writeToParcel go through a switch on a call
 * code reduced modulo a runtime value.
 */
package app.core;

import android.os.Parcel;

public class ParcelableRecord extends BaseParcelableValue {
    public final String fileName;

    public final long size;

    public final String path;
    public final boolean complete;

    @Override
    public boolean isComplete() {
        return ((Boolean) dispatchField(143994)).booleanValue();
    }

    @Override
    public String getPath() {
        return (String) dispatchField(111916);
    }

    @Override
    public String getFileName() {
        return (String) dispatchField(159722);
    }

    @Override
    public long getSize() {
        return ((Long) dispatchField(618811)).longValue();
    }

    @Override
    public byte getFlags() {
        return ((Byte) dispatchField(91295)).byteValue();
    }

    // The case is picked from the call code modulo a runtime key.
    private Object dispatchField(int i, Object... objArr) {
        int i2 = i % (0x7c9f1820 ^ ScreenManager.nextInt3());
        switch (i2) {
            default:
                // Codes that match no case are passed to the superclass dispatch.
                return super.dispatch(i2, objArr);
            case 752:
                return Integer.valueOf(0);
            case 1466:
                return this.fileName;
            case 4980:
                Parcel parcel = (Parcel) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // The superclass writes first, matching the Parcel constructor, which calls
                // super(parcel) before it reads these fields.
                super.writeToParcel(parcel, intValue);
                // The boolean is stored as a single byte, 1 or 0; on reading, any nonzero byte
                // means true.
                parcel.writeByte(this.complete ? (byte) 1 : (byte) 0);
                parcel.writeLong(this.size);
                parcel.writeString(this.path);
                parcel.writeString(this.fileName);
                return null;
            case 5520:
                return Boolean.valueOf(this.complete);
            case 5569:
                return Long.valueOf(this.size);
            case 5573:
                return Byte.valueOf((byte) 2);
            case 6412:
                return this.path;
        }
    }

    /**
     * i goes to the superclass; the rest are stored as given, with no null checks on the strings.
     */
    public ParcelableRecord(int i, boolean z2, long j, String str, String str2) {
        super(i);
        this.complete = z2;
        this.size = j;
        this.path = str;
        this.fileName = str2;
    }

    public ParcelableRecord(Parcel parcel) {
        super(parcel);
        boolean z2;
        if (parcel.readByte() != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        this.complete = z2;
        this.size = parcel.readLong();
        this.path = parcel.readString();
        this.fileName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchField(370016)).intValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchField(466560, parcel, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchField(i, objArr);
    }
}
