package app.core;

public class ArrayHelpers {

   public ArrayHelpers() {
   }

   public static java.util.List asList(String[] array) {
      return java.util.Arrays.asList(array);
   }
}
