package app.core;

public class RangeRandom {

   public RangeRandom() {
   }

   public static int nextInt(app.core.RandomSource randomSource, Object obj) {
      return 0;
   }
}
