package app.core;

public class ShortArrayAccess {

   public ShortArrayAccess() {
   }

   public static short get(short[] array, int value) {
      return array[value];
   }

   public static short shortAt(short[] array, int value) {
      return array[value];
   }
}
