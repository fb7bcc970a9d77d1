package app.core;

public class LongListFactory {

   public LongListFactory() {
   }

   public static Object toList(long[] array) {
      return array;
   }
}
