package app.core;

public class CollectionAdders {

   public CollectionAdders() {
   }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }
}
