package app.core;

public class CollectionAdds {

   public CollectionAdds() {
   }

   public static void addAll(java.util.Collection collection, Iterable items) {
   }
}
