package app.core;

public class BoxedValue {

   public BoxedValue() {
   }

   public static Object box(Object obj) {
      return obj;
   }
}
