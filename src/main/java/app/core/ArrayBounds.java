package app.core;

public class ArrayBounds {

   public ArrayBounds() {
   }

   public static Integer lastIndex(Object obj) {
      return (Integer) obj;
   }

   public static void checkRange(short[] array, int value1, int value2) {
   }

   public static int lengthOf(int[] array) {
      return array.length;
   }
}
