package app.core;

public class ArrayIndexes {

   public ArrayIndexes() {
   }

   public static int lastIndex(Object obj) {
      return ((Number) obj).intValue();
   }
}
