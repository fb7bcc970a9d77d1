package app.core;

public class Copies {

   public Copies() {
   }

   public static Object copy(Object obj) {
      return obj;
   }
}
