package app.core;

public class ArrayConversions {

   public ArrayConversions() {
   }

   public static java.util.Set toMutableSet(Object[] array) {
      return null;
   }

   public static Object toCollection(char[] array, java.util.Collection collection) {
      return array;
   }

   public static java.util.List toList(Object obj) {
      return java.util.Collections.singletonList(obj);
   }

   public static java.util.Collection toSet(Object[] array) {
      return java.util.Arrays.asList(array);
   }
}
