/*
 * Holds a static minimum helper for comparables and a numeric dispatcher that routes a method id
 * to it.
 */
package app.core;

public class ComparableUtils {

	public static long seed = -9102637559663639004L;
	public static double factor = 0.0;
	public static String label = "";

	@SuppressWarnings("unchecked")
	public static Object invokeStatic( final int methodId, final Object... args ) {
		// Remainder 2 of the id by a divisor derived from DispatchSeed calls min on the first two
		// arguments; any other remainder returns null.
		switch ( methodId % ( 0x7c9f1820 ^ DispatchSeed.value() ) ) {
		case 2:
			return min( (Comparable<Object>) args[ 0 ], (Comparable<Object>) args[ 1 ] );
		default:
			return null;
		}
	}

	public static final < C extends Comparable< ? super C > > C min( final C c1, final C c2  ) {
		// Ties go to c1, since only a strictly positive compareTo picks c2.
		return c1.compareTo( c2 ) > 0 ? c2 : c1; 
	}

   public static Object hashValue;

   public static Comparable max(Comparable comparable1, Comparable comparable2) {
      return comparable1;
   }
}
