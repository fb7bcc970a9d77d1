package app.core;

/**
 * Emitter that hands items of type {@code T} to observers of {@code U}.
 *
 * @param <T> the item type
 * @param <U> the observed value type
 */
public interface Producer4<T,U> {

    boolean tryEmit(Observer3<? super U> callback, T item);

    boolean isDone();

    Throwable getError();

    boolean isTerminated();

    boolean isEmpty();

    long produced();

    int requestFusion(int id);

    long produced(long n);

   default long requested() {
      return getRequested();
   }

   default long requestedCount() {
      return 0;
   }

   // the names QueueDrainSubscriber gives the drain's state (cancelled, done, error, leave, requested)
   default boolean isCancelled() {
      return isDone();
   }

   default boolean getDone() {
      return isTerminated();
   }

   default Throwable error() {
      return getError();
   }

   default int leave(int m) {
      return requestFusion(m);
   }

   default long getRequested() {
      return produced();
   }
}
