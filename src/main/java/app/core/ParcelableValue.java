package app.core;

import android.os.Parcel;

public class ParcelableValue extends AbstractParcelItem {
    public final int firstValue;
    public final int secondValue;

    public ParcelableValue(int id, int firstValue, int secondValue) {
        super(id);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public ParcelableValue(Parcel in) {
        super(in);
        this.firstValue = in.readInt();
        this.secondValue = in.readInt();
    }

    public ParcelableValue(ParcelableValue value) {
        this(value.getId(), value.getDepth(), value.getKind());
    }

    private Object $dispatcher(int __method_id, Object... args) {
        int caseNumber = __method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseNumber)
        {
            case 4980:
            {
                Parcel out = (Parcel) args[0];

                 super.writeToParcel(out, ((Integer) args[1]).intValue());
                out.writeInt(this.firstValue);
                out.writeInt(this.secondValue);
                return null;
            }
            case 5573:
                return (byte) 1;
            case 6200:
                return this.secondValue;
            case 6356:
                return this.firstValue;
            default:
                return super.dispatch(caseNumber, args);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        $dispatcher(308304, out, flags);
    }
    @Override
    public byte getFlags() {
        return ((Byte) $dispatcher(117671)).byteValue();
    }

    @Override
    public int getKind() {
        return ((Integer) $dispatcher(171050)).intValue();
    }

    @Override
    public int getDepth() {
        return ((Integer) $dispatcher(632786)).intValue();
    }

    @Override
    public Object dispatch(int __method_id, Object... args) {

        return $dispatcher(__method_id, args);
    }
}
