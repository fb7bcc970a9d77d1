package app.core;

public class PowerOfTwo {

   public PowerOfTwo() {
   }

   public static int roundUp(int value) {
      return value;
   }
}
