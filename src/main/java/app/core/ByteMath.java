/*
 * Returns the largest of three bytes through a keyed dispatcher. A remainder other than 2 yields
 * null.
 */
package app.core;

public class ByteMath {

	public static final byte maxOf(byte a, byte b, byte c) {
		return (Byte) dispatch(540710, a, b, c);
	}

	// the key, reduced by a runtime modulus, selects the branch
	public static Object dispatch(int i, Object... args) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
		case 2:
			// Math.max works on ints, so the result is cast back to byte. It always fits because
			// every input is a byte.
			return (byte) Math.max(((Byte) args[0]).byteValue(),
					Math.max(((Byte) args[1]).byteValue(), ((Byte) args[2]).byteValue()));
		default:
			return null;
		}
	}

   public static byte reduce(byte value, Byte byteValue) {
      return value;
   }
}
