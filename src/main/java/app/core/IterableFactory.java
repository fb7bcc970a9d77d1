package app.core;

public class IterableFactory {

   public IterableFactory() {
   }

   public static Object from(Object obj) {
      return obj;
   }
}
