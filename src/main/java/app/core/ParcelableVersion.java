/*
 * Carries major, minor and patch numbers, built either directly or from a Parcel through
 * ParcelItem2.
 */
package app.core;

import android.os.Parcel;

public class ParcelableVersion extends ParcelItem2 implements Marker2 {

    public ParcelableVersion(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    public ParcelableVersion(Parcel in) {
        super(in);
    }


}
