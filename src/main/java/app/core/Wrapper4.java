package app.core;

public class Wrapper4<T> {

   public Wrapper4() {
   }

   public Wrapper4(Object obj) {
   }

   public static Object wrap(Object obj) {
      return obj;
   }

   public static Object of(Object obj) {
      return obj;
   }
}
