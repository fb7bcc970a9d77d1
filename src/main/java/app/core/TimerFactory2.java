/*
 * Builds an EncodedText from a long and a short. create boxes both values into runSwitch, and the
 * case that unboxes them calls EncodedText.instance.encode with -1 as the third argument. Any
 * other remainder returns null.
 */
package app.core;

public class TimerFactory2 {

	public static Object runSwitch(int n, Object... objectArray) {
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				long l = (Long)objectArray[0];
				short s = (Short)objectArray[1];
				return EncodedText.instance.encode(l, s, -1L);
			}
			default: {
				return null;
			}
		}
	}

	public static final EncodedText create(long l, short s) {
		return (EncodedText)TimerFactory2.runSwitch(112100, l, s);
	}
}
