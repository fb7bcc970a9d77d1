package app.core;

public class ExceptionHelper {

   public ExceptionHelper() {
   }

   public static RuntimeException wrap(ClassCastException classCastException) {
      return null;
   }
}
