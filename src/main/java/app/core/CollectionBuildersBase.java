package app.core;

public class CollectionBuildersBase {

   public CollectionBuildersBase() {
   }
}
