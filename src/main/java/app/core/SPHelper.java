package app.core;

public class SPHelper {

   public SPHelper() {
   }

   public static Object resolveType(Object obj1, Object obj2) {
      return obj1;
   }
}
