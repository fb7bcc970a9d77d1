/*
 * An immutable, parcelable pair of long times attached to an id held by the base class. Parceling
 * writes the base fields, then the start, then the end, and the Parcel constructor reads them back
 * in the same order, so the two must change together. The getters and parcel methods forward fixed
 * ids to rangeCall, whose branch depends on the id's remainder modulo a value recomputed from
 * RandomSeeds; unmatched selectors go to the superclass dispatch.
 */
package app.core;

import android.os.Parcel;

public class TimeRange extends BaseParcelableValue {
    public final long startTime;
    public final long endTime;

    public TimeRange(int id, long startTime, long endTime) {
        super(id);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeRange(Parcel parcel) {
        super(parcel);
        // These reads must follow super(parcel) and stay in start-then-end order to match what is
        // written.
        startTime = parcel.readLong();
        endTime = parcel.readLong();
    }

    public TimeRange(TimeRange timeRange) {
        // The copy takes the other range's getModified() as its start and its getSize() as its
        // end.
        this(timeRange.getId(), timeRange.getModified(), timeRange.getSize());
    }

    // Call ids are reduced by a runtime-dependent modulus before a case is chosen.
    private Object rangeCall(int id, Object... args) {
        Number result = null;
        int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 752:
                // This is boxed as an Integer, the type a cast to Integer needs.
                result = 0;
                break;
            case 4980:
                {
                    Parcel parcel = (Parcel) args[0];
                    // Base fields go first so that the Parcel constructor, which calls
                    // super(parcel) first, reads them back in order.
                    super.writeToParcel(parcel, (Integer) args[1]);
                    parcel.writeLong(startTime);
                    parcel.writeLong(endTime);
                    break;
                }
            case 5569:
                // The long is boxed as a Long, so a cast to Long unboxes it without conversion.
                result = endTime;
                break;
            case 5573:
                // The value is boxed as a Byte, because a cast to Byte would fail on an Integer.
                result = (byte) 1;
                break;
            case 5794:
                result = startTime;
                break;
            default:
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public int describeContents() {
        return (Integer) rangeCall(330452);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        rangeCall(506124, parcel, flags);
    }

    @Override
    public long getSize() {
        return (Long) rangeCall(5569);
    }

    @Override
    public byte getFlags() {
        return (Byte) rangeCall(651785);
    }

    @Override
    public long getModified() {
        return (Long) rangeCall(71734);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return rangeCall(id, args);
    }
}
