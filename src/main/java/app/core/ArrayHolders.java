package app.core;

public class ArrayHolders {

   public ArrayHolders() {
   }

   public static boolean contentEquals(Object obj1, Object obj2) {
      return java.util.Objects.deepEquals(obj1, obj2);
   }
}
