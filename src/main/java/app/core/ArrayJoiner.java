package app.core;

public class ArrayJoiner {

   public ArrayJoiner() {
   }

   public static Object join(Object[] array) {
      return array;
   }
}
