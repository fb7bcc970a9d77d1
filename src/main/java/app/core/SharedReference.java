package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** The entry of a published (shared) source: each subscriber joins the current connection, a new one when it has ended. */
public class SharedReference<T> implements Publisher<T> {
   public final AtomicReference<PublishSubject5<T>> current;

   public SharedReference() {
      this(new AtomicReference<>());
   }

   public SharedReference(java.util.concurrent.atomic.AtomicReference atomicReference) {
      this.current = atomicReference;
   }

   @Override
   public void subscribe(Subscriber2<? super T> child) {
      AtomicDisposable2<T> inner = new AtomicDisposable2<>(child);
      child.onSubscribe(inner);
      for (;;) {
         PublishSubject5<T> connection = current.get();
         if (connection == null || connection.isCancelled2()) {
            PublishSubject5<T> fresh = new PublishSubject5<>(current);
            if (!current.compareAndSet(connection, fresh)) {
               continue;
            }
            connection = fresh;
         }
         if (connection.tryAddObserver(inner)) {
            // a subscriber that was disposed meanwhile leaves again
            if (!inner.compareAndSet(null, connection)) {
               connection.removeObserver(inner);
            }
            return;
         }
      }
   }
}
