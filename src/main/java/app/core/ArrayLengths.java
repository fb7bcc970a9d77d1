package app.core;

public class ArrayLengths {

   public ArrayLengths() {
   }

   public static int lengthOf(boolean[] array) {
      return array.length;
   }
}
