package app.core;

public class CollectionClearing {

   public static boolean retainNone(java.util.Collection<?> collection) {
      boolean changed = !collection.isEmpty();
      collection.clear();
      return changed;
   }

   public CollectionClearing() {
   }
}
