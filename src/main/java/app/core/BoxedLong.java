package app.core;

public class BoxedLong {

   public BoxedLong() {
   }

   public static app.core.BoxedLong box(Object obj) {
      return (BoxedLong) obj;
   }

   public static Object create(long value) {
      return value;
   }
}
