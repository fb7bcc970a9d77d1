/*
 * Parcelable creator for StringTriple. One dispatch case rebuilds a StringTriple from a Parcel and
 * another allocates a StringTriple array of the requested size; unmatched ops return null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return (Object) dispatch(600734, parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return (Object[]) dispatch(326181, size);
	}

	// Runs the operation selected by op
	private Object dispatch(int op, Object... args) {
		switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
		case 3075:
			return (Object[]) new StringTriple[(int) (int) args[0]];
		case 680:
			return new StringTriple((Parcel) args[0]);
		default:
			return null;
		}
	}

	public Object invoke(int op, Object... args) {
		return dispatch(op, args);
	}
}
