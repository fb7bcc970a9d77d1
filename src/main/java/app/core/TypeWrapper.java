package app.core;

public class TypeWrapper {
   public static Object EMPTY;

   public TypeWrapper() {
   }

   public TypeWrapper(java.lang.reflect.Type type) {
   }

   public TypeWrapper(java.lang.reflect.Type type1, java.lang.reflect.Type type2) {
   }

   public static Object nullType() {
      return EMPTY;
   }
}
