package app.core;

public class ActionType {

   public ActionType() {
   }

   public static Object values() {
      return null;
   }
}
