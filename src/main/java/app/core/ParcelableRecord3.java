/*
 * Parcelable record that adds the Marker2 type to ParcelableStatus and passes either three field
 * values or a Parcel straight to the parent constructors.
 */
package app.core;

import android.os.Parcel;

public class ParcelableRecord3 extends ParcelableStatus implements Marker2 {

    // ---------------------
    // Constructors
    // ---------------------
    public ParcelableRecord3(int actionType, boolean conversionOutput, long actionTimestamp) {
        super(actionType, conversionOutput, actionTimestamp);
    }

    public ParcelableRecord3(Parcel input) {
        super(input);
    }
}
