package app.core;

public class IntLists {

   public IntLists() {
   }

   public static Object asList(int[] array) {
      return array;
   }
}
