package app.core;

public class IteratorFactory {

   public IteratorFactory() {
   }

   public static Object create(Object obj) {
      return obj;
   }
}
