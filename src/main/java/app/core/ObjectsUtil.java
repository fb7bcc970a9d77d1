package app.core;

public class ObjectsUtil {

   public ObjectsUtil() {
   }

   public static boolean objectsEqual(Object obj1, Object obj2) {
      return java.util.Objects.equals(obj1, obj2);
   }
}
