package app.core;

public class ActionWrapper {
   public static app.core.ActionWrapper INSTANCE = new ActionWrapper();

   public ActionWrapper() {
   }

   public Object newHandle() {
      return null;
   }
}
