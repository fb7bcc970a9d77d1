package app.core;

public class NumberHelper {

   public NumberHelper() {
   }

   public static Object nextBounded(app.core.RandomSource2 randomSource2, int value1, int value2) {
      return randomSource2;
   }
}
