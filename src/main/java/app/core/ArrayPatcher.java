package app.core;

public class ArrayPatcher {

   public ArrayPatcher() {
   }

   public static void patch(int[] array, String text) {
   }
}
