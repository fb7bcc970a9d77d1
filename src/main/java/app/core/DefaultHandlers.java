package app.core;

public class DefaultHandlers {

   public DefaultHandlers() {
   }

   public static Object requestAll() {
      return null;
   }
}
