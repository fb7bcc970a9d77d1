package app.core;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compares two sources element by element (sequenceEqual): each side's values are queued, pairs are
 * tested with the predicate, and the single result is true when both end after equal elements.
 */
public class SequenceComparer<T> extends AtomicInteger implements app.core.Drainable {
   public final ResultCallback11<? super Boolean> downstream;
   public final ThrowingBiFunction3<? super T, ? super T> comparer;
   public final Member<T> firstObserver;
   public final Member<T> secondObserver;
   public volatile boolean cancelled;
   public T v1;
   public T v2;

   public SequenceComparer(app.core.ResultCallback11 resultCallback11, int value, app.core.ThrowingBiFunction3 throwingBiFunction3) {
      this.downstream = resultCallback11;
      this.comparer = throwingBiFunction3;
      this.firstObserver = new Member<>(this);
      this.secondObserver = new Member<>(this);
   }

   public static boolean equal(CharSequence text1, CharSequence text2) {
      return java.util.Objects.equals(text1, text2);
   }

   public Object dispatch80(int op, Object[] args) {
      return null;
   }

   public boolean isCancelled2() {
      return cancelled;
   }

   // cancels both sides
   public void drain() {
      if (!cancelled) {
         cancelled = true;
         firstObserver.cancel();
         secondObserver.cancel();
         if (getAndIncrement() == 0) {
            firstObserver.queue.clear();
            secondObserver.queue.clear();
         }
      }
   }

   private void cancelWith(Queue<T> q1, Queue<T> q2) {
      cancelled = true;
      q1.clear();
      q2.clear();
      firstObserver.cancel();
      secondObserver.cancel();
   }

   // compares what both sides have delivered; only one thread at a time runs it
   public void drainLoop() {
      if (getAndIncrement() != 0) {
         return;
      }
      int missed = 1;
      Queue<T> q1 = firstObserver.queue;
      Queue<T> q2 = secondObserver.queue;
      for (;;) {
         for (;;) {
            if (cancelled) {
               q1.clear();
               q2.clear();
               return;
            }
            boolean d1 = firstObserver.done;
            if (d1 && firstObserver.error != null) {
               cancelWith(q1, q2);
               downstream.onError(firstObserver.error);
               return;
            }
            boolean d2 = secondObserver.done;
            if (d2 && secondObserver.error != null) {
               cancelWith(q1, q2);
               downstream.onError(secondObserver.error);
               return;
            }
            if (v1 == null) {
               v1 = q1.poll();
            }
            boolean e1 = v1 == null;
            if (v2 == null) {
               v2 = q2.poll();
            }
            boolean e2 = v2 == null;
            if (d1 && d2 && e1 && e2) {
               downstream.onSuccess(true);
               return;
            }
            if (d1 && d2 && e1 != e2) {
               cancelWith(q1, q2);
               downstream.onSuccess(false);
               return;
            }
            if (!e1 && !e2) {
               boolean same;
               try {
                  same = comparer.test(v1, v2);
               } catch (Throwable ex) {
                  TaggedPair.throwIfFatal(ex);
                  cancelWith(q1, q2);
                  downstream.onError(ex);
                  return;
               }
               if (!same) {
                  cancelWith(q1, q2);
                  downstream.onSuccess(false);
                  return;
               }
               v1 = null;
               v2 = null;
            }
            if (e1 || e2) {
               break;
            }
         }
         missed = addAndGet(-missed);
         if (missed == 0) {
            return;
         }
      }
   }

   // one side's subscriber: queues its values for the comparison
   public static final class Member<T> implements Observer3<T> {
      public final SequenceComparer<T> parent;
      public final Queue<T> queue = new ConcurrentLinkedQueue<>();
      public volatile boolean done;
      public Throwable error;
      public volatile SubscriptionHandle2 upstream;

      public Member(SequenceComparer<T> parent) {
         this.parent = parent;
      }

      @Override
      public void onSubscribe(SubscriptionHandle2 s) {
         upstream = s;
         if (parent.cancelled) {
            s.cancel();
         } else {
            s.request(Long.MAX_VALUE);
         }
      }

      @Override
      public void onSubscribe(Subscription s) {
         onSubscribe((SubscriptionHandle2) s);
      }

      @Override
      public void onNext(T t) {
         queue.offer(t);
         parent.drainLoop();
      }

      @Override
      public void onError(Throwable e) {
         error = e;
         done = true;
         parent.drainLoop();
      }

      @Override
      public void onComplete() {
         done = true;
         parent.drainLoop();
      }

      void cancel() {
         SubscriptionHandle2 s = upstream;
         if (s != null) {
            s.cancel();
         }
      }
   }
}
