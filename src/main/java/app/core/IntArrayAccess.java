package app.core;

public class IntArrayAccess {

   public IntArrayAccess() {
   }

   public static int elementAt(int[] array, int value) {
      return array[value];
   }

   public static Object get(int[] array, int value) {
      return array[value];
   }
}
