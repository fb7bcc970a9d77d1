package app.core;

public class CollectionAdditions {

   public CollectionAdditions() {
   }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }
}
