package app.core;

public class StateCheck {

   public StateCheck() {
   }

   public static boolean matches(Object obj) {
      return obj != null;
   }
}
