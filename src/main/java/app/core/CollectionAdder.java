package app.core;

public class CollectionAdder {

   public CollectionAdder() {
   }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }
}
