/*
 * Parcelable item that adds an enabled flag, a number, a label and a file name to what
 * AbstractParcelItem holds. The Parcel constructor and the write branch keep the same order:
 * superclass data, then enabled as a byte, then number, label and fileName. A change to one side
 * needs the same change on the other. The getters pass fixed integers to dispatchInstance, whose
 * branches return fields or the constants 0 and 2. Unknown selectors go to the superclass
 * dispatch.
 */
package app.core;

import android.os.Parcel;

public class ParcelableFile extends AbstractParcelItem {
    public final int number;
    public final boolean enabled;
    public final String label;
    public final String fileName;

    /**
     * The arguments come in the order id, enabled, number, label, fileName, so enabled sits before
     * number even though the fields are declared the other way round.
     */
    public ParcelableFile(int id, boolean enabled, int number, String label, String fileName) {
        super(id);
        this.enabled = enabled;
        this.number = number;
        this.label = label;
        this.fileName = fileName;
    }

    public ParcelableFile(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as true, which matches the 1 or 0 the write branch stores.
        this.enabled = parcel.readByte() != 0;
        this.number = parcel.readInt();
        this.label = parcel.readString();
        this.fileName = parcel.readString();
    }

    @Override
    public byte getFlags() {
        return (Byte) dispatchInstance(335273);
    }

    @Override
    public String getPath() {
        return (String) dispatchInstance(586684);
    }

    @Override
    public boolean isComplete() {
        return (Boolean) dispatchInstance(381378);
    }

    @Override
    public int getKind() {
        return (Integer) dispatchInstance(184238);
    }

    @Override
    public String getFileName() {
        return (String) dispatchInstance(337760);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchInstance(554648);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchInstance(215988, parcel, i);
    }

    private Object dispatchInstance(int i, Object... args) {
        Object result = null;
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 752:
                result = 0;
                break;
            case 1466:
                result = this.fileName;
                break;
            case 4980:
                {
                    Parcel parcel = (Parcel) args[0];
                    // Superclass data is written first, because the Parcel constructor reads it
                    // first through super(parcel).
                    super.writeToParcel(parcel, (Integer) args[1]);
                    parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
                    parcel.writeInt(this.number);
                    parcel.writeString(this.label);
                    parcel.writeString(this.fileName);
                    break;
                }
            case 5520:
                result = this.enabled;
                break;
            case 5573:
                // A fixed byte 2 that does not depend on any field.
                result = (byte) 2;
                break;
            case 6200:
                result = this.number;
                break;
            case 6412:
                result = this.label;
                break;
            default:
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }
}
