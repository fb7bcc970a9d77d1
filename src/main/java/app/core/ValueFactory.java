package app.core;

public class ValueFactory {

	// Routes a call by its selector, reduced modulo a runtime key.
	public static Object dispatch(int selector, Object... localStorage) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 1 : {
				int intValue = (Integer) localStorage[0];
				byte byteValue = (Byte) localStorage[1];
				return Buffer3.INSTANCE.create(intValue, byteValue, -1);
			}
		}
		return null;
	}

	public static final Buffer3 createValue(int intValue, byte byteValue) {
		return (Buffer3) dispatch(415423, intValue, byteValue);
	}
}
