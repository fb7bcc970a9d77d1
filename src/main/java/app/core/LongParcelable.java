/*
 * Extends BaseParcelableValue with one long payload, which is written after the base fields and
 * read back in the same order by the Parcel constructor. Every overridden method forwards to
 * dispatchPrivate with a fixed id. Ids that match no local case fall through to the base class
 * dispatch.
 */
package app.core;

import android.os.Parcel;

public class LongParcelable extends BaseParcelableValue {

    private Object dispatchPrivate(int i, Object... args) {
        Number number = null;
        int id = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (id) {
            // Each case sets a boxed number that is returned at the end; the parcel-writing case
            // leaves it null.
            case 752:
                number = 0;
                break;

            case 5794:
                number = value;
                break;

            case 4980:
                Parcel parcel = (Parcel) args[0];
                int i2 = (Integer) args[1];
                super.writeToParcel(parcel, i2);
                // The long must come after the base fields, since the Parcel constructor lets
                // super read its data first and only then calls readLong.
                parcel.writeLong(value);
                break;

            case 5573:
                number = (byte) 3;
                break;

            default:
                // The already-reduced id, not the original one, is what reaches the base dispatch.
                return super.dispatch(id, args);
        }
        return number;
    }

    @Override
    public byte getFlags() {
        return (Byte) dispatchPrivate(71513);
    }

    @Override
    public long getModified() {
        return (Long) dispatchPrivate(638818);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchPrivate(257918);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchPrivate(651192, parcel, i);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchPrivate(i, args);
    }

    public final long value;

    public LongParcelable(int i, long j) {
        super(i);
        this.value = j;
    }

    public LongParcelable(Parcel parcel) {
        super(parcel);
        this.value = parcel.readLong();
    }

}
