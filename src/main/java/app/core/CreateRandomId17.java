package app.core;

public class CreateRandomId17 {

   public CreateRandomId17() {
   }

   public static int parseId() {
      return app.core.RandomSeeds.nextInt();
   }
}
