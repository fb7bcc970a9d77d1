package app.core;

public class ShortArrayOps {
   public static int index;

   public ShortArrayOps() {
   }

   public static short[] toList(short[] array) {
      return array;
   }

   public static void normalize(short[] array) {
   }

   public static void transform(short[] array, String text) {
   }
}
