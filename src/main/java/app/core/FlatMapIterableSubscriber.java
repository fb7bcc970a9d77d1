/*
 * Maps one success value to an Iterable and emits that Iterable's elements to a downstream
 * subscriber. Elements are either pushed in a loop or, when output fusion was granted, left in an
 * iterator for the consumer to pull with poll. Every public callback forwards to one private
 * dispatcher, whose cases share the upstream handle, the cancelled flag, the current iterator and
 * the outputFused flag. requestFusion has to run before onSuccess for the fused path to be taken.
 * Selectors the dispatcher does not match go to AbstractQueueDrain.
 */
package app.core;

import java.util.Iterator;

public final class FlatMapIterableSubscriber<T, R> extends AbstractQueueDrain<R> implements ResultCallback11<T> {
   public final Subscriber2<? super R> downstream;
   public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;
   /**
    * Volatile so that the emission loop sees a cancellation set from another thread between items.
    */
   public volatile boolean cancelled;
   public Drainable upstream;
   /**
    * Holds the iterator parked in fused mode; null means nothing is left to poll, which is what
    * the isEmpty case reports.
    */
   public volatile Iterator<? extends R> current;
   public boolean outputFused;

   public FlatMapIterableSubscriber(Subscriber2<? super R> actual, ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper) {
      this.downstream = actual;
      this.mapper = mapper;
   }

   @Override
   public void onSubscribe(Drainable d) {
      this.dispatchInstance(394877, new Object[]{d});
   }

   @Override
   public void onSuccess(T value) {
      this.dispatchInstance(419040, new Object[]{value});
   }

   @Override
   public void onError(Throwable e) {
      this.dispatchInstance(361357, new Object[]{e});
   }

   @Override
   public int requestFusion(int mode) {
      return (Integer)this.dispatchInstance(32818, new Object[]{mode});
   }

   @Override
   public R poll() throws Exception {
      return (R)this.dispatchInstance(491733, new Object[0]);
   }

   @Override
   public boolean isEmpty() {
      return (Boolean)this.dispatchInstance(128157, new Object[0]);
   }

   @Override
   public void clear() {
      this.dispatchInstance(521481, new Object[0]);
   }

   @Override
   public boolean isCancelled2() {
      return (Boolean)this.dispatchInstance(52567, new Object[0]);
   }

   @Override
   public void drain() {
      this.dispatchInstance(552717, new Object[0]);
   }

   private Object dispatchInstance(int selector, Object... args) {
      Object result = null;
      int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(key) {
      case 555:
         this.current = null;
         break;
      case 2871:
         result = this.current == null;
         break;
      case 3618: {
         Object value = (Object)args[0];
         Subscriber2<? super R> subscriber = this.downstream;
         Iterator iterator;
         checkFirst: {
            try {
               // If the mapper throws, or the iterator or its first hasNext throws, the throwable
               // is passed to TaggedPair.report and the stream ends with onError3 instead of the
               // exception propagating.
               iterator = this.mapper.apply((T)value).iterator();
               if(iterator.hasNext()) {
                  break checkFirst;
               }
            } catch (Throwable e) {
               TaggedPair.report(e);
               this.downstream.onError3(e);
               break;
            }
            // An empty Iterable completes downstream at once, with no onNext.
            subscriber.onComplete();
            break;
         }

         // In fused mode the iterator is parked in current and a single null onNext tells the
         // consumer that items can be polled, followed directly by onComplete.
         if(this.outputFused) {
            this.current = iterator;
            subscriber.onNext(null);
            subscriber.onComplete();
            break;
         }

         // In push mode, cancelled is checked before each fetch and again after each onNext, so a
         // cancel made inside onNext stops emission; an Iterable of [a, b] gives onNext(a),
         // onNext(b), onComplete.
         while(!this.cancelled) {
            Object next;
            try {
               next = iterator.next();
            } catch (Throwable e) {
               TaggedPair.report(e);
               subscriber.onError3(e);
               break;
            }

            subscriber.onNext((R)next);
            if(this.cancelled) {
               break;
            }

            try {
               if(iterator.hasNext()) {
                  continue;
               }
            } catch (Throwable e) {
               TaggedPair.report(e);
               subscriber.onError3(e);
               break;
            }
            subscriber.onComplete();
            break;
         }
         break;
      }
      case 3777: {
         Iterator<? extends R> iterator = this.current;
         if(iterator != null) {
            // A null element is rejected by ObjectOps.requireNonNull, and current is cleared after
            // the last element so isEmpty turns true; with [a, b], the second poll returns b and
            // empties current.
            R next = iterator.next();
            int seed = RandomSource.nextInt2();
            result = ObjectOps.requireNonNull(next, UserCheckboxListener.decode("", (short)(~-6151 & seed | ~seed & ~0x1806)));
            if(!iterator.hasNext()) {
               this.current = null;
            }
            break;
         }
         // With no parked iterator, poll yields null, meaning no item is available.
         result = null;
         break;
      }
      case 5281: {
         Throwable e = (Throwable)args[0];
         // Upstream is marked disposed before the error is forwarded.
         this.upstream = UpstreamState.DISPOSED;
         this.downstream.onError3(e);
         break;
      }
      case 5415:
         // cancelled is set first so the emission loop stops, then the upstream handle is drained
         // and replaced by the disposed marker.
         this.cancelled = true;
         this.upstream.drain();
         this.upstream = UpstreamState.DISPOSED;
         break;
      case 5831: {
         Drainable next = (Drainable)args[0];
         // The handle is stored, and this object passed downstream as its subscription, only when
         // UpstreamState.setOnce agrees.
         if(UpstreamState.setOnce(this.upstream, next)) {
            this.upstream = next;
            this.downstream.onSubscribe(this);
         }
         break;
      }
      case 6409:
         result = this.cancelled;
         break;
      case 6442: {
         int mode = (Integer)args[0];
         // Only a mode with bit 2 set is granted: a request of 3 returns 2 and turns on fused
         // output, while a request of 1 returns 0 and keeps push mode.
         int granted = 2;
         if((mode & 2) != 0) {
            this.outputFused = true;
         } else {
            granted = 0;
         }
         result = granted;
         break;
      }
      default:
         return super.dispatchCall(key, args);
      }

      return result;
   }

   public Object dispatchCall(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }
}
