package app.core;

public class Failures {

   public Failures() {
   }

   public static RuntimeException wrapRuntime(Object obj) {
      return (RuntimeException) obj;
   }
}
