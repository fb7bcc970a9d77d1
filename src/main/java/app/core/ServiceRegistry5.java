package app.core;

public class ServiceRegistry5 {

   public ServiceRegistry5() {
   }

   public static Object create(Object obj) {
      return obj;
   }
}
