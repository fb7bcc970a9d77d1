/*
 * Computes hypotenuse lengths by sending the operands through a code-switched dispatch to
 * Math.hypot.
 */
package app.core;

public class MathHelper {

	public static long seed = -4649703670690200604L;

	public static final double hypot(double a, double b) {
		return (Double) dispatch(494551, a, b);
	}

	public static Object dispatch(int i, Object... objs) {
		switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
		case 1:
			return Math.hypot((Double) objs[0], (Double) objs[1]);
		// Any other reduced code yields null.
		default:
			return null;
		}
	}

}
