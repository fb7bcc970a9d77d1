package app.core;

public class PrimaryResolver {

   public PrimaryResolver() {
   }

   public Object resolveRelative(Object obj, String text) {
      return obj;
   }

   public Object lookupLabel(Object obj) {
      return obj;
   }
}
