package app.core;

public class CharArrayLists {

   public CharArrayLists() {
   }

   public static Object toList(char[] array) {
      return array;
   }
}
