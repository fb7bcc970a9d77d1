package app.core;

public class TypefaceLoader {

   public TypefaceLoader() {
   }

   public static Object load(Object obj) {
      return obj;
   }
}
