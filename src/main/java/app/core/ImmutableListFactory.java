package app.core;

public class ImmutableListFactory {

   public ImmutableListFactory() {
   }

   public static java.util.List fromBytes(Object obj) {
      return java.util.Collections.singletonList(obj);
   }
}
