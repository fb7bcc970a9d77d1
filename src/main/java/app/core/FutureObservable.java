/*
 * Adapts a Future into a single-result source: on subscription it gives the observer a disposable,
 * blocks on the future and reports at most one of success, completion or error, skipping delivery
 * once the disposable is cancelled. Also holds two static summing helpers, one for boxed doubles
 * and one for elements of an ElementIterable.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureObservable<T> extends AbstractCollector<T> {
   public final Future<? extends T> future;
   public final TimeUnit timeUnit;
   public final long timeout;

   public FutureObservable(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
      this.future = future;
      this.timeout = timeout;
      this.timeUnit = timeUnit;
   }

   /**
    * Adds the elements in index order; a null element fails with a NullPointerException when
    * unboxed. Example: {1.5, 2.0} gives 3.5.
    */
   public static final double sumDoubles(Double[] values) {
      int seed = RandomSource.nextInt2();
      short offset = (short)((seed | -12568) & (~seed | ~-12568));
      int count = 0;
      StringCharReader reader = new StringCharReader("");
      int[] chars = new int["".length()];

      // Decodes the message used for the null check below.
      while(reader.hasNext()) {
         int code = reader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int encoded = codec.encodeStep(code);
         short[] table = JsonMapAccessor.decodeTable;
         int key = table[count % table.length] ^ offset + offset + count;
         chars[count] = codec.decodeStep(key + encoded);
         ++count;
      }

      MessageTask.checkNotNull(values, new String(chars, 0, count));
      int length = values.length;
      double sum = 0.0D;

      for(int i = 0; i < length; ++i) {
         sum += values[i].doubleValue();
      }

      return sum;
   }

   /**
    * Each element is cast to ShortConverter and its data masked to the low 16 bits, so a data of
    * -1 adds 65535 rather than -1; the int total wraps on overflow.
    */
   public static final int sumValues(ElementIterable values) {
      MessageTask.checkNotNull(values, BlockingFuture.decodeString("", (short)(SeedStore.classSeed() ^ -11587)));
      int total = 0;

      for(Iterator iterator = values.iterator(); iterator.hasNext();) {
         ShortConverter value = (ShortConverter)iterator.next();
         int unsigned = UIntValues.create(value.data & 65535);
         total += unsigned;
      }

      return total;
   }

   private Object dispatchGet(int id, Object... args) {
      int index = id % (2090801184 ^ RandomSeeds.nextInt3());
      switch(index) {
      case 57:
         // Hands over the disposable before blocking, so a cancellation made during the wait
         // suppresses every later callback.
         ResultObserver4 resultObserver = (ResultObserver4)args[0];
         Disposable disposable = ItemHolder.newDisposable();
         resultObserver.onSubscribe(disposable);
         if(!disposable.isCancelled2()) {
            Object result;
            try {
               // A timeout of zero or less waits without limit; a positive one bounds the wait in
               // timeUnit and can raise TimeoutException.
               if(this.timeout <= 0L) {
                  result = this.future.get();
               } else {
                  result = this.future.get(this.timeout, this.timeUnit);
               }
            } catch (InterruptedException e) {
               if(!disposable.isCancelled2()) {
                  resultObserver.onError(e);
               }

               return null;
            } catch (ExecutionException e) {
               if(!disposable.isCancelled2()) {
                  // The future's own failure is unwrapped so the observer sees the cause, not the
                  // ExecutionException wrapper.
                  resultObserver.onError(e.getCause());
               }

               return null;
            } catch (TimeoutException e) {
               if(!disposable.isCancelled2()) {
                  resultObserver.onError(e);
               }

               return null;
            }

            if(!disposable.isCancelled2()) {
               // A null result is reported as completion without a value instead of
               // onSuccess(null).
               if(result == null) {
                  resultObserver.onComplete();
               } else {
                  resultObserver.onSuccess(result);
               }
            }
         }
         return null;
      default:
         // Unmatched indexes go to the superclass with the reduced index, not the original id.
         return super.dispatch(index, args);
      }
   }

   @Override
   public void subscribeActual(ResultObserver4<? super T> observer) {
      this.dispatchGet(158313, observer);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchGet(id, args);
   }
}
