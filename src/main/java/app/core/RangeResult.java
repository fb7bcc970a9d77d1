package app.core;

public class RangeResult {

   public RangeResult() {
   }

   public static Object fromLong(Object obj) {
      return obj;
   }
}
