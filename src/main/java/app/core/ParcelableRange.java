/*
 * Typed start-to-end range that is either built from values or read back from a Parcel.
 */
package app.core;

import android.os.Parcel;

public class ParcelableRange extends ParcelableRange2 implements Marker2 {
    public ParcelableRange(int rangeType, long start, long end) {
        super(rangeType, start, end);
    }

    public ParcelableRange(Parcel parcel) {
        super(parcel);
    }
}
