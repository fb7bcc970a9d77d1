package app.core;

public class CollectionClearing {

   public CollectionClearing() {
   }
}
