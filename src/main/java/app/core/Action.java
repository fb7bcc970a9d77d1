package app.core;

public class Action {

   public Action() {
   }

   public static Object values() {
      return null;
   }
}
