package app.core;

public class CapacityHelper {

   public CapacityHelper() {
   }

   public static int mapCapacity(int value) {
      return value;
   }
}
