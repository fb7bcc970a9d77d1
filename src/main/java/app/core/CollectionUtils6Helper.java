package app.core;

public class CollectionUtils6Helper {

   public CollectionUtils6Helper() {
   }

   public static void addAllItems(java.util.Collection collection, Iterable items) {
   }
}
