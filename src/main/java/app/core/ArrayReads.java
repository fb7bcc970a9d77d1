package app.core;

public class ArrayReads {

   public ArrayReads() {
   }

   public static long longAt(long[] array, int value) {
      return array[value];
   }
}
