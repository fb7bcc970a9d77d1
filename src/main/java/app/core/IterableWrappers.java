package app.core;

public class IterableWrappers {

   public IterableWrappers() {
   }

   public static Object wrap(Object obj) {
      return obj;
   }
}
