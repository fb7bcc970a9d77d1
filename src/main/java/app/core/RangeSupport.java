package app.core;

public class RangeSupport {

   public RangeSupport() {
   }

   public static Object until(Object obj1, Object obj2) {
      return obj1;
   }
}
