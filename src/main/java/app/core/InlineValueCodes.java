package app.core;

public class InlineValueCodes {

   public InlineValueCodes() {
   }

   public static Object addShorts(short[] array, java.util.Collection collection) {
      return array;
   }
}
