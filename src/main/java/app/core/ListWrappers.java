package app.core;

public class ListWrappers {

   public ListWrappers() {
   }

   public static java.util.List wrap(Object obj) {
      return java.util.Collections.singletonList(obj);
   }
}
