package app.core;

public class IterableSizes {

   public IterableSizes() {
   }

   public static int sizeOrDefault(Iterable items, int value) {
      return value;
   }
}
