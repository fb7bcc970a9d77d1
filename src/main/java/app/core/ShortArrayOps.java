package app.core;

public class ShortArrayOps {
   public static Object index;

   public ShortArrayOps() {
   }

   public static short[] toList(short[] array) {
      return array;
   }

   public static void normalize(short[] array) {
   }

   public static void transform(short[] array, Object obj) {
   }
}
