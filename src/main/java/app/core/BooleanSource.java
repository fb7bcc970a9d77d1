package app.core;

public class BooleanSource {

   public BooleanSource() {
   }

   public static int lastIndex(Object[] array) {
      return array.length - 1;
   }
}
