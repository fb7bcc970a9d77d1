package app.core;

public class ListCopies {

   public ListCopies() {
   }

   public static java.util.List toList(Object obj) {
      return java.util.Collections.singletonList(obj);
   }
}
