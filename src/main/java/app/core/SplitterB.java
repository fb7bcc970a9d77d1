package app.core;

public class SplitterB {

   public SplitterB() {
   }

   public static int scaleOffset() {
      return app.core.RandomSeeds.nextInt();
   }
}
