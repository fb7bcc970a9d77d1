package app.core;

public class Encoder {

   public Encoder() {
   }

   public static int opcodeKey() {
      return app.core.RandomSeeds.nextInt();
   }
}
