package app.core;

public class ArrayLists {

   public ArrayLists() {
   }

   public static java.util.List asList(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.List toList(Object[] array) {
      return java.util.Arrays.asList(array);
   }
}
