package app.core;

public class CharArraySets {

   public CharArraySets() {
   }

   public static Object toMutableSet(char[] array) {
      return array;
   }
}
