/*
 * TimeRange subtype built either from a Parcel or from flags and a start/end pair, and it always
 * reports the flag byte -4. invoke routes reduced ids to a new TimeRange copy, to the flags, or to
 * the parent's dispatch, and getRecord goes through that route.
 */
package app.core;

import android.os.Parcel;

public class ParcelableRange2 extends TimeRange implements ValueProvider2 {

    public ParcelableRange2(Parcel in) {
        super(in);
    }

    public ParcelableRange2(int flags, long start, long end) {
        super(flags, start, end);
    }

    @Override
    public byte getFlags() {
        return (byte) -4;
    }

    public Object invoke(int methodId, Object... args) {
        int reduced = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 5852:
                return new TimeRange(this);
            case 5573:
                return getFlags();
        }
        // Ids that match neither case fall through to TimeRange's dispatch with the already
        // reduced id.
        return super.dispatch(reduced, args);
    }

    @Override
    public ParcelableRecord2 getRecord() {
        return (ParcelableRecord2) invoke(157514);
    }

    @Override
    public Object dispatch(int m, Object... q) {
        return invoke(m, q);
    }
}
