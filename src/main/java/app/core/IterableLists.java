package app.core;

public class IterableLists {

   public IterableLists() {
   }

   public static java.util.List toList(Object obj) {
      return java.util.Collections.singletonList(obj);
   }
}
