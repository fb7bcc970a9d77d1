package app.core;

public class HashSizing {

   public HashSizing() {
   }

   public static int capacityFor(int value) {
      return value;
   }
}
