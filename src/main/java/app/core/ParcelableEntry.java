/*
 * A ParcelableState that also carries Marker2; both constructors hand everything to the
 * superclass, either from fields or from a Parcel.
 */
package app.core;

import android.os.Parcel;

public class ParcelableEntry extends ParcelableState implements Marker2 {
    public ParcelableEntry(int source, boolean enabled, int zorder) {
        super(source, enabled, zorder);
    }

    public ParcelableEntry(Parcel in) {
        super(in);
    }
}
