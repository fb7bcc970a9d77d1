package app.core;

public class CollectionSizing {

   public CollectionSizing() {
   }

   public static int capacityFor(int value) {
      return value;
   }

   public static int mapCapacity(int value) {
      return value;
   }
}
