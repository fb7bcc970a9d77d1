package app.core;

public class ArrayCopier {

   public ArrayCopier() {
   }

   public static void copyRange(long[] array1, long[] array2, int value1, int value2, int value3) {
      System.arraycopy(array1, value2, array2, value1, value3 - value2);
   }
}
