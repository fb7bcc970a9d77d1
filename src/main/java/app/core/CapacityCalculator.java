package app.core;

public class CapacityCalculator {

   public CapacityCalculator() {
   }

   public static int capacityFor(int value) {
      return value;
   }

   public static int mapCapacity(int value) {
      return value;
   }

   public static int forSize(int value) {
      return value;
   }
}
