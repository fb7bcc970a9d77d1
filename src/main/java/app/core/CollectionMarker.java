package app.core;

public class CollectionMarker {

   public CollectionMarker() {
   }
}
