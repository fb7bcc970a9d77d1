package app.core;

public class TypeWrapper {
   public static Object EMPTY;

   public TypeWrapper() {
   }

   public TypeWrapper(java.lang.reflect.Type type) {
   }

   public TypeWrapper(Object obj1, Object obj2) {
   }

   public static Object nullType() {
      return EMPTY;
   }
}
