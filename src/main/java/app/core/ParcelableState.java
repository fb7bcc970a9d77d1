/*
 * Parcelable state that adds an enabled flag and an index to the kind handled by
 * AbstractParcelItem. The Parcel constructor reads in the order writeToParcel writes: base data,
 * one byte for enabled, then the int index, so both sides must change together. invoke mirrors the
 * overrides by reduced numeric id and defers unknown ids to the superclass.
 */
package app.core;

import android.os.Parcel;

public class ParcelableState extends AbstractParcelItem {
    public final boolean enabled;
    public final int index;

    public ParcelableState(int kind, boolean enabled, int index) {
        super(kind);
        this.enabled = enabled;
        this.index = index;
    }

    public ParcelableState(Parcel in) {
        super(in);
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.enabled = in.readByte() != 0;
        this.index = in.readInt();
    }

    @Override
    public int getKind() {
        return index;
    }

    @Override
    public boolean isHidden() {
        return enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte getFlags() {
        return (byte) -3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(index);
    }

    // Routes an encoded operation id to its implementation; unknown ids go to the superclass.
    @Override
    public Object invoke(int action, Object... params) {
        int code = action % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 752:
                return 0;
            // Repeats writeToParcel's write order, with params[1] supplying the flags as a boxed
            // Integer.
            case 4980: {
                Parcel dest = (Parcel) params[0];
                super.writeToParcel(dest, (Integer) params[1]);
                dest.writeByte((byte) (enabled ? 1 : 0));
                dest.writeInt(index);
                return null;
            }
            case 5573:
                return (byte) -3;
            case 5607:
                return enabled;
            case 6200:
                return index;
            default:
                // The reduced code, not the original action, is what the superclass receives.
                return super.invoke(code, params);
        }
    }

}
