package app.core;

public class CollectionSupport {

   public CollectionSupport() {
   }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }
}
