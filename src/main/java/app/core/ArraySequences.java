package app.core;

public class ArraySequences {

   public ArraySequences() {
   }

   public static Object of(int[] array, Object obj) {
      return array;
   }
}
