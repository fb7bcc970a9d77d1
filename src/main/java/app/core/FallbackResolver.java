package app.core;

public class FallbackResolver {

   public FallbackResolver() {
   }

   public Object resolveRelative(Object obj, String text) {
      return obj;
   }

   public Object lookupLabel(Object obj) {
      return obj;
   }
}
