/*
 * Rebuilds ParcelableMap objects from an Android Parcel and allocates ParcelableMap arrays. Both
 * go through one selector switch whose divisor comes from RandomSeeds.nextInt3() at call time.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public final class MapBundleCreator implements Parcelable.Creator {

	private Object dispatch(int switchParameter, Object... args) {
		switch (switchParameter % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

		case 680: {
			final Parcel parcel = (Parcel) args[0];
			// A leading int of 0 marks a valid record, which must then hold a string followed by a
			// map, read in that order.
			final int marker = parcel.readInt();
			if (marker == 0) {
				final String identifier = parcel.readString();
				final HashMap<String, Parcelable> map = new HashMap<String, Parcelable>();
				// Entries are unparcelled with ParcelableMap's class loader so its Parcelable
				// values can be instantiated.
				parcel.readMap(map, ParcelableMap.class.getClassLoader());

				return new ParcelableMap(identifier, map);
			} else {
				int seed = IntSource.next();
				// Any nonzero marker builds a message with the codec loop and throws
				// IllegalArgumentException with the marker appended.
				short key = (short) (~-10257 & seed | ~seed & ~0x2810);

				final String s = "";
				int[] array = new int["".length()];
				final StringCharReader stringCharReader = new StringCharReader(s);

				int n = 0;

				while (stringCharReader.hasNext()) {
					final int nextChar = stringCharReader.nextChar();
					final CodecBase forCode = CodecBase.forCode(nextChar);
					final int encodeStep = forCode.encodeStep(nextChar);

					array[n] = forCode.decodeStep((key ^ n) + encodeStep);

					n++;
				}

				throw new IllegalArgumentException(
						new String(array, 0, n) + marker);
			}
		}

		case 3075: {
			// The array length comes from the boxed int, so a negative size throws
			// NegativeArraySizeException.
			return new ParcelableMap[(int) args[0]];
		}

		default:
			return null;
		}
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return (Object) this.dispatch(33650, parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) this.dispatch(458061, size);
	}

	public Object dispatch80(int i, Object... args) {
		return dispatch(i, args);
	}
}
