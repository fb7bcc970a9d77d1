package app.core;

public class CollectionSuppliers {

   public CollectionSuppliers() {
   }

   public static java.util.concurrent.Callable arrayList() {
      return null;
   }
}
