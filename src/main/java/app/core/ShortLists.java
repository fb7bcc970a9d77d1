package app.core;

public class ShortLists {

   public ShortLists() {
   }

   public static Object listOf(short value) {
      return value;
   }
}
