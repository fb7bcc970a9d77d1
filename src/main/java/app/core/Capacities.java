package app.core;

public class Capacities {

   public Capacities() {
   }

   public static int mapCapacity(int value) {
      return value;
   }
}
