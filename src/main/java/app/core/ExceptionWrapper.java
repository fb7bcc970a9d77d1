package app.core;

public class ExceptionWrapper {

   public ExceptionWrapper() {
   }

   public static RuntimeException wrap(Throwable throwable) {
      return null;
   }

   public static RuntimeException wrapRuntime(InterruptedException interruptedException) {
      return null;
   }
}
