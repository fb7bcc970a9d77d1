package app.core;

public class CollectionOps0 {

   public CollectionOps0() {
   }

   public static void addAll(java.util.Collection collection, app.core.ElementIterable elementIterable) {
   }
}
