package app.core;

/**
 * Floor division for a {@code short} dividend.
 */
public class IntMath {

	public static final int divide(short a, int b) {
		return (int) dispatchStatic(461581,a,b);
	}

	// Routes a call key to its static implementation.
	public static Object dispatchStatic(int num, Object... arr) {
		switch (num % (0x7c9f1820 ^ DispatchSeed.get())) {
            	case 1:
		{
			java.lang.Short a2 = (java.lang.Short) arr[0];
			java.lang.Integer b2 = (java.lang.Integer) arr[1];
			int floorDiv = (int) a2 / b2;

			// if signs differ and there is a remainder
			if (((a2 ^ b2) < 0) && (floorDiv * b2 != a2)) {
				return floorDiv - 1;
			}
			return floorDiv;
		}
            default:
                return null;
        }
    }

   public static Object maxOf(Integer integer1, Integer integer2) {
      return integer1 >= integer2 ? integer1 : integer2;
   }
}
