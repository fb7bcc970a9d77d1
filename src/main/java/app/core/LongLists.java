package app.core;

public class LongLists {

   public LongLists() {
   }

   public static Object asList(long[] array) {
      return array;
   }
}
