package app.core;

public class ArraysS7 {

   public ArraysS7() {
   }

   public static int findLastIndex(int[] array) {
      return array.length - 1;
   }
}
