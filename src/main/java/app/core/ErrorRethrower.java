package app.core;

public class ErrorRethrower {

   public ErrorRethrower() {
   }

   public static RuntimeException wrap(Throwable throwable) {
      return null;
   }
}
