package app.core;

public class CollectionOps4 {

   public CollectionOps4() {
   }

   public CollectionOps4(app.core.ImageLoadTask3 imageLoadTask3) {
   }
}
