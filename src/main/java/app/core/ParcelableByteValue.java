/*
 * Wraps an int value in ParcelableRecord2, built from either the value or a Parcel, and adds a
 * byte flags getter. Every tag other than the getter's case goes to the parent's invoke in its
 * reduced form.
 */
package app.core;

import android.os.Parcel;

public class ParcelableByteValue extends ParcelableRecord2 {
    public ParcelableByteValue(int value) { super(value); }
    public ParcelableByteValue(Parcel in) { super(in); }

    public byte getFlags() { return (byte) dispatchValue(658379); }
    private Object dispatchValue(int tag, Object... input) {
        int reduced = tag % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            // (1 << 2) + (1 << 1) is 4 + 2, so the flags byte is always 6.
            case 5573: { return (byte) ((1 << 2) + (1 << 1)); }
        }
        return super.invoke(reduced, input);
    }

    public Object invoke(int tag, Object... input) { return dispatchValue(tag, input); }
}
