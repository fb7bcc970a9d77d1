/*
 * Builds a Buffer3 from a byte and a short: createRequest routes through a static dispatch switch,
 * whose matching case calls Buffer3.instance.create with -1 as the third argument, and any other
 * remainder returns null.
 */
package app.core;

public final class ImageTaskFactory {
    public static final Buffer3 createRequest(byte byteValue, short shortValue) {
        return (Buffer3) dispatch(26378, byteValue, shortValue);
    }

    public static Object dispatch(int code, Object... params) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte byteValue = (Byte) params[0];
                short shortValue = (Short) params[1];
                return Buffer3.instance.create(byteValue, shortValue, -1);
            }
            default:
                return null;
        }
    }
}
