package app.core;

public class Sha256Helper {
   public static Object ROUND_CONSTANTS;

   public Sha256Helper() {
   }

   public static String indexOf(app.core.RandomSource2 randomSource2, app.core.IntRange intRange) {
      return null;
   }
}
