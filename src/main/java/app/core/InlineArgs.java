package app.core;

public class InlineArgs {

   public InlineArgs() {
   }

   public static int afterTransform() {
      return app.core.RandomSeeds.nextInt();
   }
}
