package app.core;

public class CollectionExtensions {

   public CollectionExtensions() {
   }

   public static void addAll(java.util.Set set, Iterable items) {
   }
}
