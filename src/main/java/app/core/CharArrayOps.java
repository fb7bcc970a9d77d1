package app.core;

public class CharArrayOps {

   public CharArrayOps() {
   }

   public static Object pick(char[] array, Object obj) {
      return array;
   }

   public static void sort(char[] array, Object obj) {
      java.util.Arrays.sort(array);
   }
}
