package app.core;

public class IndexedTargets {

   public IndexedTargets() {
   }

   public static void update(Object obj, int value) {
   }
}
