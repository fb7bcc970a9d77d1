package app.core;

public class LongArrayOps {

   public LongArrayOps() {
   }

   public static Object readTotal(long[] array, app.core.DefaultOrder defaultOrder) {
      return array;
   }
}
