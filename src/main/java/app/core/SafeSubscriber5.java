/*
 * Serializes signals from an upstream source to a downstream Observer3 so that downstream calls do
 * not overlap. The done flag marks that a thread is emitting; signals arriving meanwhile are
 * wrapped by Notification2 and stored in the queue, and the emitting thread replays them through
 * drain after its own onNext. The finished flag, set once a terminal signal is accepted, makes
 * later values drop and later errors go to ErrorReportingObserver. Request and cancel are
 * forwarded to upstream, which onSubscribe sets. Static helpers build a LinkedHashSet or a
 * LinkedHashMap from extracted pairs.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class SafeSubscriber5<T> implements Observer3<T>, SubscriptionHandle2 {
   /**
    * Created lazily with chunk size 4 when the first signal must wait; drain sets it back to null
    * each time it takes a batch.
    */
   public ChunkedSet<Object> queue;
   /**
    * True while some thread is delivering to downstream; drain clears it only when it finds no
    * queue.
    */
   public boolean done;
   public SubscriptionHandle2 upstream;
   /**
    * Volatile so the unlocked early checks see a terminal state that was set under the lock.
    */
   public volatile boolean finished;
   public final Observer3<? super T> downstream;
   /**
    * When true, a queued error is appended after pending items; when false, it overwrites the
    * first slot of the queue's head array.
    */
   public final boolean delayErrors;

   public SafeSubscriber5(Observer3<? super T> downstream) {
      this(downstream, false);
   }

   public SafeSubscriber5(Observer3<? super T> downstream, boolean delayErrors) {
      this.downstream = downstream;
      this.delayErrors = delayErrors;
   }

   public static final LinkedHashSet newLinkedSet() {
      return (LinkedHashSet)dispatchFactory(6598);
   }

   /**
    * Case 4 returns an empty LinkedHashSet; case 5 builds an insertion-ordered map from an
    * iterable.
    */
   public static Object dispatchFactory(int selector, Object... args) {
      Object result;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4:
         result = new LinkedHashSet<>();
         break;
      case 5: {
         Iterable iterable = (Iterable)args[0];
         KeyExtractor transform = (KeyExtractor)args[1];
         short key = (short)(SeedStore.classSeed() ^ 0xffffb5e0);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            // (key & index) + (key | index) equals key + index; for example key 6 and index 3 give
            // 2 + 7 = 9.
            int offset = (key & index) + (key | index);
            codes[index] = codec.decodeStep((offset & encoded) + (offset | encoded));
            int increment = 1;
            while(increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         MessageTask.checkNotNull(iterable, new String(codes, 0, index));
         MessageTask.checkNotNull(transform, DualKeyDecoder.decode("", (short)(RandomSource.nextInt2() ^ 0xffffa034), (short)(RandomSource.nextInt2() ^ 0xffffeb21)));
         int expected = ForwardingSingleObserver.capacityFor(Transformer10.sizeOrDefault(iterable, 10));
         // Whatever capacityFor returns, the map starts with at least 16 slots; 10 is the size
         // passed when the iterable's size is not known.
         int capacity = expected < 16 ? 16 : expected;
         Map map = new LinkedHashMap<>(capacity);
         result = map;

         for(Object element : iterable) {
            // Each element must map to a Pair3; a repeated first value overwrites the earlier
            // value but keeps its original position in the LinkedHashMap.
            Pair3 pair = (Pair3)transform.extractKey(element);
            map.put(pair.first, pair.second);
         }

         break;
      }
      default:
         return null;
      }

      return result;
   }

   public static final Map toMap(Iterable iterable, KeyExtractor transform) {
      return (Map)dispatchFactory(125291, iterable, transform);
   }

   private Object dispatchSignal(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1: {
         // Replays queued notifications until the queue is empty or delivery stops
         ChunkedSet<Object> pending;
         do {
            synchronized(this) {
               pending = this.queue;
               if (pending == null) {
                  this.done = false;
                  // Clearing done under the lock lets the next signal emit directly; this break
                  // leaves the do loop, not the switch.
                  break;
               }

               // The batch is taken and the field nulled under the lock, so new signals start a
               // fresh queue while this batch is delivered outside it; looping stops once
               // deliverTo returns true.
               this.queue = null;
            }
         } while(!pending.deliverTo(this.downstream));

         break;
      }
      case 527:
         this.upstream.cancel();
         break;
      case 5281: {
         Throwable error = (Throwable)args[0];
         // An error that comes after a terminal signal is reported globally instead of reaching
         // downstream.
         if (this.finished) {
            ErrorReportingObserver.reportError(error);
            break;
         }

         deliver: {
            synchronized(this) {
               boolean alreadyFinished = this.finished;
               int report = 1;
               if (!alreadyFinished) {
                  // Another thread is emitting, so this one marks the stream finished and leaves
                  // the error for that thread's drain.
                  if (this.done) {
                     this.finished = true;
                     ChunkedSet<Object> pending = this.queue;
                     if (pending == null) {
                        pending = new ChunkedSet<>(4);
                        this.queue = pending;
                     }

                     Object notification = Notification2.error(error);
                     if (this.delayErrors) {
                        pending.add(notification);
                     } else {
                        pending.head[0] = notification;
                     }

                     // Exits the switch and releases the lock; the emitting thread delivers the
                     // error.
                     break;
                  }

                  // No thread is emitting: this one claims emission and finishes, then leaves the
                  // labeled block to call downstream outside the lock.
                  this.finished = true;
                  this.done = true;
                  report = 0;
               }

               if (report == 0) {
                  break deliver;
               }
            }

            // Reached only when another thread set finished between the unlocked check and the
            // lock.
            ErrorReportingObserver.reportError(error);
            break;
         }

         this.downstream.onError2(error);
         break;
      }
      case 5295: {
         SubscriptionHandle2 subscription = (SubscriptionHandle2)args[0];
         if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
         }

         break;
      }
      case 5307:
         // Completion after a terminal signal is dropped without any report.
         if (this.finished) {
            break;
         }

         synchronized(this) {
            if (this.finished) {
               break;
            }

            // While another thread emits, completion is queued behind the values already waiting.
            if (this.done) {
               ChunkedSet<Object> pending = this.queue;
               if (pending == null) {
                  pending = new ChunkedSet<>(4);
                  this.queue = pending;
               }

               pending.add(Notification2.complete());
               break;
            }

            this.finished = true;
            this.done = true;
         }

         this.downstream.onComplete2();
         break;
      case 5421: {
         Object value = args[0];
         if (this.finished) {
            break;
         }

         // A null value cancels upstream and goes through the error path as a NullPointerException
         // instead of reaching downstream.
         if (value == null) {
            this.upstream.cancel();
            int seed;
            this.onError2(new NullPointerException(StringDecoderA.decryptString("", (short)(((seed = SeedState.getSeedIndex()) | 0x3b50) & (~seed | ~15184)), (short)(SeedState.getSeedIndex() ^ 0x5d3b))));
            break;
         }

         synchronized(this) {
            if (this.finished) {
               break;
            }

            // Values that arrive during another emission wait in the queue in arrival order.
            if (this.done) {
               ChunkedSet<Object> pending = this.queue;
               if (pending == null) {
                  pending = new ChunkedSet<>(4);
                  this.queue = pending;
               }

               pending.add(Notification2.next(value));
               break;
            }

            // Claiming emission here means later signals queue until drain clears done.
            this.done = true;
         }

         this.downstream.onNext2((T)value);
         // Replays anything queued while onNext2 ran, and clears done once the queue is empty.
         this.drain();
         break;
      }
      case 6089: {
         // The argument must be a Long; it is passed to upstream unchanged.
         long count = (Long)args[0];
         this.upstream.request(count);
         break;
      }
      default:
         return null;
      }

      return null;
   }

   @Override
   public void cancel() {
      this.dispatchSignal(396167);
   }

   @Override
   public void onError2(Throwable error) {
      this.dispatchSignal(433891, error);
   }

   @Override
   public void onSubscribe(SubscriptionHandle2 subscription) {
      this.dispatchSignal(282243, subscription);
   }

   @Override
   public void onComplete2() {
      this.dispatchSignal(143781);
   }

   @Override
   public void onNext2(T value) {
      this.dispatchSignal(486783, value);
   }

   @Override
   public void request(long count) {
      this.dispatchSignal(342383, count);
   }

   public void drain() {
      this.dispatchSignal(276949);
   }

   @Override
   public Object dispatch80(int selector, Object... args) {
      return this.dispatchSignal(selector, args);
   }
}
