package app.core;

public class ExceptionWrapper {

   public ExceptionWrapper() {
   }

   public static RuntimeException wrap(Throwable throwable) {
      return null;
   }
}
