package app.core;

public class Pairs {

   public Pairs() {
   }

   public static Object of(Object obj1, Object obj2) {
      return obj1;
   }
}
