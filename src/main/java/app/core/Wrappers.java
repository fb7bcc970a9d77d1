package app.core;

public class Wrappers {

   public Wrappers() {
   }

   public static Object wrap(Object obj) {
      return obj;
   }
}
