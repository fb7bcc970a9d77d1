package app.core;

public class CapacityUtils {

   public CapacityUtils() {
   }

   public static int mapCapacity(int value) {
      return value;
   }
}
