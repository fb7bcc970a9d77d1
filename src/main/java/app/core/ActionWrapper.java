package app.core;

public class ActionWrapper {
   public static Object INSTANCE;

   public ActionWrapper() {
   }
}
