package app.core;

public class CollectionPicks {

   public CollectionPicks() {
   }

   public static Object pick(java.util.Collection collection, app.core.DefaultSelector defaultSelector) {
      return collection;
   }
}
