/*
 * A Parcelable value holding a timestamp and a Throwable on top of BaseParcelableValue. Each
 * accessor and writeToParcel sends a fixed id to invoke. invoke picks a case by the id's remainder
 * modulo a value derived at run time, and passes unmatched remainders on to the superclass
 * dispatch.
 */
package app.core;

import android.os.Parcel;

public class ErrorRecord extends BaseParcelableValue {

    public final long timestamp;
    public final Throwable cause;

    public ErrorRecord(int flags, long timestamp, Throwable cause) {
        super(flags);
        this.timestamp = timestamp;
        this.cause = cause;
    }

    /**
     * Reads in the same order that invoke writes: superclass state, then the long, then the
     * serializable cause; changing one side means changing the other.
     */
    public ErrorRecord(Parcel source) {
        super(source);
        timestamp = source.readLong();
        cause = (Throwable)source.readSerializable();
    }

    // Routes calls by id; unknown ids go to the superclass.
    public Object invoke(int id, Object... args) {
        Object result = null;
        int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 752:
                result = 0;
                break;
            case 4980: {
                Parcel dest = (Parcel) args[0];
                // The superclass writes first, so its data comes before timestamp and cause in the
                // parcel.
                super.writeToParcel(dest, (Integer) args[1]);
                dest.writeLong(timestamp);
                dest.writeSerializable(cause);
                break;
            }
            case 5402:
                result = cause;
                break;
            case 5573:
                result = (byte) -1;
                break;
            case 5794:
                result = timestamp;
                break;
            default:
                // The superclass receives the already reduced selector, not the original id.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Throwable getError() {
        return (Throwable) invoke(117500);
    }

    @Override
    public byte getFlags() {
        return (Byte) invoke(289115);
    }

    @Override
    public long getModified() {
        return (Long) invoke(124486);
    }

    @Override
    public int describeContents() {
        return (Integer) invoke(462332);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        invoke(552282, dest, flags);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}
