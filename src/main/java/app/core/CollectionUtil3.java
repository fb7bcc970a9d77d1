package app.core;

public class CollectionUtil3 {

   public CollectionUtil3() {
   }

   public static void addAllItems(java.util.Collection collection, Iterable items) {
   }
}
