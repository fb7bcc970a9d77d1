package app.core;

public class MutableCollectionMarker {

   public MutableCollectionMarker() {
   }
}
