package app.core;

public class ThrowableWrapper {

   public ThrowableWrapper() {
   }

   public static RuntimeException wrapRuntime(Throwable throwable) {
      return null;
   }
}
