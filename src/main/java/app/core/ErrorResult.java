/*
 * Parcelable result that adds an integer error code and a Throwable to the depth held by
 * AbstractParcelItem. The parcel constructor reads the fields in the same order the write case
 * writes them: the superclass part first, then the code, then the serialized cause. The getter
 * overrides reach their values through one dispatcher, and unmatched opcodes pass to the
 * superclass dispatcher.
 */
package app.core;

import android.os.Parcel;

public class ErrorResult extends AbstractParcelItem {
    public final int errorCode;
    public final Throwable cause;

    public ErrorResult(int depth, int errorCode2, Throwable cause2) {
        super(depth);
        this.errorCode = errorCode2;
        this.cause = cause2;
    }

    public ErrorResult(Parcel parcel) {
        super(parcel);
        this.errorCode = parcel.readInt();
        // This order has to match the write case, code before cause; otherwise the parcel is read
        // at the wrong offsets.
        this.cause = (Throwable) parcel.readSerializable();
    }

    private Object dispatchResult(int _opCode, Object... _args) {
        Object result = null;
        int op = _opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 752:
                result = 0;
                break;
            case 4980: {
                Parcel dest = (Parcel) _args[0];
                // The flags arrive boxed in the argument array and are unboxed here for the
                // superclass write.
                super.writeToParcel(dest, (Integer) _args[1]);
                dest.writeInt(this.errorCode);
                dest.writeSerializable(this.cause);
                break;
            }
            case 5402:
                result = this.cause;
                break;
            case 5573:
                result = (byte) -1;
                break;
            case 6356:
                result = this.errorCode;
                break;
            default:
                return super.dispatch(op, _args);
        }
        return result;
    }

    @Override
    public Throwable getError() {
        return (Throwable) dispatchResult(348290);
    }

    @Override
    public int getDepth() {
        return (Integer) dispatchResult(553658);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchResult(152414);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchResult(539094, dest, flags);
    }

    @Override
    public byte getFlags() {
        return (Byte) dispatchResult(440777);
    }

    @Override
    public Object dispatch(int _opCode, Object... _args) {
        return dispatchResult(_opCode, _args);
    }
}
