package app.core;

public class ThrowableUtil {

   public ThrowableUtil() {
   }

   public static RuntimeException propagate(Throwable throwable) {
      return null;
   }
}
