package app.core;

public class ValueComparison {

   @SuppressWarnings({"unchecked", "rawtypes"})
   public static int compare(Comparable a, Object b) {
      if (a == b) {
         return 0;
      }
      if (a == null) {
         return -1;
      }
      if (b == null) {
         return 1;
      }
      return a.compareTo(b);
   }

   public ValueComparison() {
   }

   public static Object compare(Object obj1, Object obj2) {
      return obj1;
   }
}
