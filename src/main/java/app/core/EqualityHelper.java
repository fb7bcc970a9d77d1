package app.core;

public class EqualityHelper {

   public EqualityHelper() {
   }

   public static boolean safeEquals(Object obj1, Object obj2) {
      return java.util.Objects.equals(obj1, obj2);
   }
}
