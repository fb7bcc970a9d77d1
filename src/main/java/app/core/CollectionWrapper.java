package app.core;

public class CollectionWrapper {

   public CollectionWrapper() {
   }

   public CollectionWrapper(java.util.Collection collection) {
   }
}
