package app.core;

public class ServicePool {

   public ServicePool() {
   }

   public static void sortRange(int[] array, int value1, int value2) {
      java.util.Arrays.sort(array, value1, value2);
   }
}
