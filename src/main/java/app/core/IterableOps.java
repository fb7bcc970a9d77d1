package app.core;

public class IterableOps {

   public IterableOps() {
   }

   public static Object drop(Iterable items, int value) {
      return items;
   }
}
