package app.core;

// Error listener of the PDF load started by ImageLoadTask3: shows the connection error.
public class CollectionOps4 implements ErrorCallback {
   public ImageLoadTask3 task;

   public CollectionOps4() {
   }

   public CollectionOps4(app.core.ImageLoadTask3 imageLoadTask3) {
      this.task = imageLoadTask3;
   }

   @Override
   public void onError(Throwable error) {
      PrivacyPolicyActivity.showConnectionError(this.task.owner);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return null;
   }
}
