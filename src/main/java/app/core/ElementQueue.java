package app.core;

/**
 * A queue that is also the subscription handed downstream (a fuseable queue disposable): values are
 * polled from it when the consumer fuses with the source, and disposing it ends the source.
 */
public interface ElementQueue<T> extends Drainable {

   boolean offer(T value);

   boolean swap(T value1, T value2);

   T poll() throws Exception;

   boolean isEmpty();

   void clear();

   int requestFusion(int mode);

   /** Ends the source (dispose). */
   default void cancel() {
      drain();
   }
}
