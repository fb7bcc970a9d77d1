package app.core;

public class SubsChecker {

   public SubsChecker() {
   }

   public static Object wrap(Object obj) {
      return obj;
   }
}
