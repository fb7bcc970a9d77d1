package app.core;

public class Singletons {

   public Singletons() {
   }

   public static java.util.List listOf(Object obj) {
      return java.util.Collections.singletonList(obj);
   }
}
