package app.core;

public class RangeRandom {

   public RangeRandom() {
   }

   public static int nextInt(app.core.RandomSource randomSource, app.core.NumberRange numberRange) {
      return 0;
   }
}
