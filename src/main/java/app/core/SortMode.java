package app.core;

public class SortMode {

   public SortMode() {
   }

   public static int previousIndex() {
      return app.core.RandomSeeds.nextInt();
   }
}
