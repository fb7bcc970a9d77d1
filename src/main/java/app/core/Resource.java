package app.core;

public class Resource<T> {

   public Resource() {
   }

   public void release(app.core.AtomicSubscription3 atomicSubscription3) {
      if ((Object) atomicSubscription3 instanceof java.io.Closeable) {
         try {
            ((java.io.Closeable) (Object) atomicSubscription3).close();
         } catch (java.io.IOException ignored) {
         }
      }
   }
}
