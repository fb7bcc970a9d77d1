package app.core;

public class CollectionSizer {

   public CollectionSizer() {
   }

   public static int sizeOrDefault(Iterable items, int value) {
      return value;
   }
}
