/*
 * Collects items from a source into collections made by bufferSupplier. It picks one of three
 * subscriber kinds from how the buffer size compares with skip. Subscription goes through the
 * dispatch method, which wraps the downstream subscriber and subscribes it to the source held by
 * BaseOperator.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSkipOperator<T, C extends Collection<? super T>> extends BaseOperator<T, C> {
   public final int size;
   public final int skip;
   public final Callable<C> bufferSupplier;

   public BufferSkipOperator(Observable2<T> source, int size, int skip, Callable<C> bufferSupplier) {
      super(source);
      this.size = size;
      this.skip = skip;
      this.bufferSupplier = bufferSupplier;
   }

   @Override
   public void subscribeActual(Subscriber3<? super C> subscriber) {
      dispatch(395830, subscriber);
   }

   // Each public member routes here with a key; the remainder selects the case.
   public Object dispatch(int key, Object... args) {
      int index = key % (0x7c9f1820 ^ KeyProvider2.nextInt3());
      switch (index) {
         case 190: {
            Subscriber3 subscriber = (Subscriber3)args[0];
            int bufferSize = this.size;
            int skipCount = this.skip;
            // Every size and skip pair falls into exactly one branch. Size 3 with skip 3 takes the
            // exact subscriber, size 2 with skip 5 takes BufferSubscriber4, and size 5 with skip 2
            // takes BufferSubscriber2.
            if (bufferSize == skipCount) {
               ((Observable2) this.source).subscribe(new ExactBufferSubscriber<>(subscriber, this.size, this.bufferSupplier));
            } else if (skipCount > bufferSize) {
               ((Observable2) this.source).subscribe(new BufferSubscriber4<>(subscriber, this.size, this.skip, this.bufferSupplier));
            } else {
               ((Observable2) this.source).subscribe(new BufferSubscriber2<>(subscriber, this.size, this.skip, this.bufferSupplier));
            }
            return null;
         }
         default:
            // The remainder, not the original key, is passed to the superclass.
            return super.invoke(index, args);
      }
   }

   @Override
   public Object invoke(int key, Object... args) {
      return dispatch(key, args);
   }
}
