package app.core;

public class RandomSource2 extends app.core.DefaultFinder {
   public static Object instance;
   public static Object DEFAULT;
   public static Object INSTANCE;

   public RandomSource2() {
   }

   public int nextIndex(int value) {
      return value;
   }

   public int nextInt(int value) {
      return value;
   }

   public int indexFor(int value) {
      return value;
   }

   public void writeAll(byte[] array) {
   }

   public Object pickIndex(int value) {
      return value;
   }

   public static int nextInt2() {
      return 0;
   }

   public int nextBounded(int value) {
      return value;
   }
}
