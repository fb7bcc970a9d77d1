package app.core;

public class DefaultRandom {
   public static Object instance;

   public DefaultRandom() {
   }

   public int nextInt(int value) {
      return value;
   }
}
