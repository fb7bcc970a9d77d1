package app.core;

public class IterableHelpers {

   public IterableHelpers() {
   }

   public static Object first(Iterable items) {
      return items;
   }
}
