package app.core;

public class CollectionConversions {

   public CollectionConversions() {
   }
}
