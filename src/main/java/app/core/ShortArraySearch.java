package app.core;

public class ShortArraySearch {

   public ShortArraySearch() {
   }

   public static int search(short[] array, short value) {
      return 0;
   }
}
