package app.core;

public class StackTraceSanitizer {

   public StackTraceSanitizer() {
   }

   public static Object sanitize(ClassCastException classCastException, String text) {
      return classCastException;
   }

   public static Object sanitize(IllegalStateException illegalStateException) {
      return illegalStateException;
   }
}
