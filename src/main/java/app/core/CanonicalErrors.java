package app.core;

public class CanonicalErrors {

   public CanonicalErrors() {
   }

   public static Object asLazy(Object obj) {
      return obj;
   }
}
