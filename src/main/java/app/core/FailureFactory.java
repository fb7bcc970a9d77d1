package app.core;

public class FailureFactory {

   public FailureFactory() {
   }

   public static Object createFailure(Throwable throwable) {
      return throwable;
   }
}
