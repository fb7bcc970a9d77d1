package app.core;

public class DoubleArrayOps {

   public DoubleArrayOps() {
   }

   public static Object head(double[] array, int value) {
      return array[value];
   }
}
