/*
 * Rebuilds DrmLicense objects from a Parcel and makes DrmLicense arrays for Android's Parcelable
 * machinery. The parcel must start with an int flag. Only a flag of 1 means a serialized object
 * follows; any other value is rejected with an IllegalArgumentException.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableErrorCreator implements Parcelable.Creator {
    @Override
    public Object[] newArray(int i) {
        return (Object[]) parseParcel(174519, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return parseParcel(i, objArr);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return (Object) parseParcel(218282, parcel);
    }

    private Object parseParcel(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ HttpException.nextInt3())) {
            case 680:
                Parcel parcel = (Parcel) objArr[0];
                int readInt = parcel.readInt();
                if (readInt == 1) {
                    // readSerializable reads the object that follows the flag, and the cast fails
                    // if it is not a DrmLicense.
                    return (DrmLicense) parcel.readSerializable();
                }
                // Decode the error message prefix
                short seedIndex = (short) (SeedState.getSeedIndex() ^ -16106);
                short seedIndex2 = (short) (SeedState.getSeedIndex() ^ -2794);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.getIndex();
                    CharCodec charCodec = CharCodec.getInstance(codePoint);
                    codePoints[i2] = charCodec.decodeStep(seedIndex + i2 + charCodec.encodeStep(codePoint) + seedIndex2);
                    i2++;
                }
                // The bad flag is appended to the message, so a flag of 0 makes the message end
                // with 0.
                throw new IllegalArgumentException(new String(codePoints, 0, i2) + readInt);
            case 3075:
                // A negative size throws NegativeArraySizeException.
                return new DrmLicense[((Integer) objArr[0]).intValue()];
            default:
                return null;
        }
    }
}
