package app.core;

public class StringInput {

   public StringInput() {
   }

   public static int decryptInt() {
      return app.core.RandomSeeds.nextInt();
   }
}
