package app.core;

public class ArrayReads {

   public ArrayReads() {
   }

   public static Object longAt(long[] array, int value) {
      return array[value];
   }
}
