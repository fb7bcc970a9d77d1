package app.core;

public class CollectorFactory {

   public CollectorFactory() {
   }

   public static Object create(Object obj) {
      return obj;
   }
}
