package app.core;

public class Pool<T> {

   public Pool() {
   }

   public Object remove(app.core.DisposableSubscriber2 disposableSubscriber2) {
      return disposableSubscriber2;
   }
}
