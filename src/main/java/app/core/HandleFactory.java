package app.core;

public class HandleFactory {

   public HandleFactory() {
   }

   public static Object create(Object obj1, Object obj2, Object obj3) {
      return obj1;
   }
}
