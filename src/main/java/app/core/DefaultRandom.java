package app.core;

public class DefaultRandom {
   public static app.core.DefaultRandom instance = new DefaultRandom();

   public DefaultRandom() {
   }

   public int nextInt(int value) {
      return value;
   }
}
