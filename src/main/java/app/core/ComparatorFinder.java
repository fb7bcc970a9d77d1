package app.core;

public class ComparatorFinder {

   public ComparatorFinder() {
   }

   public static Object find(Object obj1, Object obj2) {
      return obj1;
   }
}
