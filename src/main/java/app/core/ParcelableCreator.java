/*
 * Rebuilds ParcelableRecord2 subclasses from a Parcel and allocates arrays for them; both
 * Parcelable.Creator methods forward through one key-based dispatcher. Reading consumes two bytes:
 * a flag that counts as true only when it equals 1, then a type tag. The pair selects the concrete
 * class, whose constructor reads the rest of the parcel, and the flag is then stored in the new
 * record's ready field. An unknown tag throws IllegalStateException with the tag appended to the
 * message.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Reduces the key modulo a value from RandomSeeds.nextInt3(). The array branch and the read
     * branch are the only results; any other key returns null.
     */
    private Object dispatch(int i, Object... objArr) {
        Object obj = null;
        ParcelableRecord2[] parcelableRecord2Arr;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3075:
                // The length comes from newArray's argument, and the elements are typed
                // ParcelableRecord2 even though the Creator itself is raw.
                parcelableRecord2Arr = new ParcelableRecord2[((Integer) objArr[0]).intValue()];
                obj = parcelableRecord2Arr;
                break;
            case 680:
                Parcel parcel = (Parcel) objArr[0];
                // Any byte other than 1, such as 0 or 2, gives false.
                boolean z = parcel.readByte() == (byte) 1;
                byte readByte = parcel.readByte();
                ParcelableRecord2 parcelableRecord2;
                switch (readByte) {
                    // Each tag maps to two classes and the flag chooses between them: false builds
                    // the first, true the second. For example, flag byte 1 with tag 3 reads a
                    // LongParcelable, and flag byte 0 with tag 3 reads a ParcelableInt.
                    case (byte) -4:
                        if (!z) {
                            parcelableRecord2 = new ParcelItem2(parcel);
                            break;
                        }
                        parcelableRecord2 = new ParcelableRange2(parcel);
                        break;
                    case (byte) -3:
                        if (!z) {
                            parcelableRecord2 = new ParcelableState(parcel);
                            break;
                        }
                        parcelableRecord2 = new ParcelableStatus(parcel);
                        break;
                    case (byte) -1:
                        if (!z) {
                            parcelableRecord2 = new ErrorResult(parcel);
                            break;
                        }
                        parcelableRecord2 = new ErrorRecord(parcel);
                        break;
                    case (byte) 1:
                        if (!z) {
                            parcelableRecord2 = new ParcelValue(parcel);
                            break;
                        }
                        parcelableRecord2 = new TimeRange(parcel);
                        break;
                    case (byte) 2:
                        if (!z) {
                            parcelableRecord2 = new ParcelableFile(parcel);
                            break;
                        }
                        parcelableRecord2 = new ParcelableRecord(parcel);
                        break;
                    case (byte) 3:
                        if (!z) {
                            parcelableRecord2 = new ParcelableInt(parcel);
                            break;
                        }
                        parcelableRecord2 = new LongParcelable(parcel);
                        break;
                    case (byte) 5:
                        if (!z) {
                            parcelableRecord2 = new CodedException(parcel);
                            break;
                        }
                        parcelableRecord2 = new TimedEvent(parcel);
                        break;
                    // Tag 6 ignores the flag and always builds a ParcelableByteValue.
                    case (byte) 6:
                        parcelableRecord2 = new ParcelableByteValue(parcel);
                        break;
                    default:
                        parcelableRecord2 = null;
                        break;
                }
                // ready is assigned after construction, so it replaces whatever value the
                // constructor left.
                if (parcelableRecord2 != null) {
                    parcelableRecord2.ready = z;
                    obj = parcelableRecord2;
                    break;
                }
                // Tags 0, 4 and anything outside the listed set reach this point after both bytes
                // have been consumed. The message is a decoded prefix followed by the tag's
                // numeric value.
                StringBuilder stringBuilder = new StringBuilder();
                short seed = (short) (SeedState.getSeedIndex() ^ 31011);
                // decode the message prefix
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i2] = forCode.decodeStep(forCode.encodeStep(nextChar) - ((seed & i2) + (seed | i2)));
                    i2++;
                }
                throw new IllegalStateException(stringBuilder.append(new String(iArr, 0, i2)).append(readByte).toString());
        }
        return obj;
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        return dispatch(27056, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(207489, i);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
