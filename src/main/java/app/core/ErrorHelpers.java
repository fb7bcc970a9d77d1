package app.core;

public class ErrorHelpers {

   public ErrorHelpers() {
   }

   public static Throwable terminate(app.core.ErrorHolder errorHolder) {
      return null;
   }

   public static boolean addThrowable(app.core.ErrorHolder errorHolder, Throwable throwable) {
      return false;
   }
}
