package app.core;

public class Random {

   public Random() {
   }

   public static int getRawInt() {
      return 0;
   }
}
