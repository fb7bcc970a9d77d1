package app.core;

public class ArrayUtil {

   public ArrayUtil() {
   }

   public static int getLastIndex(short[] array) {
      return array.length - 1;
   }

   public static Object copyRange(char[] array, int value1, int value2) {
      return array;
   }

   public static int lastIndex(Object[] array) {
      return array.length - 1;
   }

   public static int lengthOf(short[] array) {
      return array.length;
   }
}
