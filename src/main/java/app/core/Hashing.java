package app.core;

public class Hashing {

   public Hashing() {
   }

   public static int capacityFor(int value) {
      return value;
   }

   public static int capacity(int value) {
      return value;
   }
}
