/*
 * Holds public mutable static values shared program-wide; nextSeed simply forwards to
 * RandomSeeds.nextInt.
 */
package app.core;

public class GlobalState {
   public static String label = "";
   public static double ratio = 0.0D;
   public static long seed = 8600231336733376951L;
   public static int count = 0;

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }

   public static boolean disabled;

   public static int pos;
}
