package app.core;

public class Phase {

   public Phase() {
   }

   public static Object values() {
      return null;
   }
}
