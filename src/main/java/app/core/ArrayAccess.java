package app.core;

public class ArrayAccess {

   public ArrayAccess() {
   }

   public static Object elementAt(long[] array, int value) {
      return array[value];
   }

   public static int getInt(int[] array, int value) {
      return array[value];
   }

   public static Long getLong(long[] array, int value) {
      return Long.valueOf((long) array[value]);
   }

   public static Integer get(Object obj, int value) {
      return Integer.valueOf(0);
   }

   public static short shortAt(short[] array, int value) {
      return array[value];
   }
}
