package app.core;

public class IndexBounds {
   public static int max;

   public IndexBounds() {
   }
}
