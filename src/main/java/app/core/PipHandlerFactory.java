package app.core;

public class PipHandlerFactory {

   public PipHandlerFactory() {
   }

   public static boolean isSupported(android.app.Activity activity) {
      return activity != null;
   }
}
