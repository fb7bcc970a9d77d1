/*
 * ParcelItem2 sends its getRecord and getFlags overrides, and any outside dispatch call, through
 * one private switch, and codes it does not handle go on to ParcelValue's dispatch.
 */
package app.core;

import android.os.Parcel;

public class ParcelItem2 extends ParcelValue implements ValueProvider2 {
	@Override
	public ParcelableRecord2 getRecord() {
		return (ParcelableRecord2) dispatchItem(45416);
	}
	private Object dispatchItem(int a, Object... b) {
		// The case depends on the remainder of the code modulo a divisor mixed from
		// RandomSeeds.nextInt3(), and unmatched codes reach the parent already reduced, not as the
		// original value.
		int magic = a % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (magic) {
			case 5852:
				return new ParcelValue(this);
			case 5573:
				return (byte) -4;
			default:
				return super.dispatch(magic, b);
		}
	}
	public ParcelItem2(int a, int b, int c) {
		super(a, b, c);
	}
	public ParcelItem2(Parcel parcel) {
		super(parcel);
	}
	@Override
	public byte getFlags() {
		return (Byte) dispatchItem(150641);
	}

	@Override
	public Object dispatch(int a, Object... b) {
		return dispatchItem(a, b);
	}
}
