/*
 * The public constructor always throws AssertionError, so no instance can be made, and capacityFor
 * returns its argument unchanged.
 */
package app.core;

public final class Helpers {
    public Helpers() {
        throw new AssertionError(ResourceStrings.decodeText("", 
                                                            (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc0cd)
                                                            ));
    }

   public static int capacityFor(int value) {
      return value;
   }
}
