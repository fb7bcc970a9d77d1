/*
 * Represents one keyed group of a grouping stream. It buffers that key's items in a queue sized by
 * prefetch, delivers them to a single observer according to its requests, and asks the parent's
 * upstream for as many items as it has delivered. Every operation goes through dispatch, which
 * reduces the id and picks a branch, and unmatched ids fall through to the superclass. A
 * work-in-progress counter inherited from AbstractAtomicQueue serializes the drain loops. Only the
 * caller that moves it up from zero drains, and later callers just raise it so that the running
 * loop repeats. Cancelling removes the group from its parent, and the last group to be cancelled
 * stops the upstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class GroupSubscription<T, K> extends AbstractAtomicQueue<T> implements Source5<T> {
   public final GroupParent<?, K, T> parent;

   public final K key;

   public final boolean delayError;

   public final ConcurrentArrayQueue<T> queue;

   public final AtomicReference<Observer3<? super T>> actual = new AtomicReference<>();

   /**
    * Allows exactly one successful subscribe, and later subscribers receive an error instead.
    */
   public final AtomicBoolean once = new AtomicBoolean();

   public final AtomicLong requested = new AtomicLong();

   public final AtomicBoolean cancelled = new AtomicBoolean();

   public boolean outputFused;

   /**
    * Counts items handed out by poll in fused mode that have not yet been requested again from
    * upstream.
    */
   public int produced;

   public volatile boolean done;

   public Throwable error;

   public GroupSubscription(int prefetch, GroupParent<?, K, T> parent, K key, boolean delayError) {
      super();
      this.queue = new ConcurrentArrayQueue(prefetch);
      this.parent = parent;
      this.key = key;
      this.delayError = delayError;
   }

   /**
    * Single switch behind every method of this class. Ids that match no case are forwarded
    * unchanged to the superclass dispatch.
    */
   public Object dispatch(int $methodId, Object ... $args) {
      // Method ids are reduced by a runtime key before they are matched.
      int id = $methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (id) {
         case 1: {
            boolean d = ((Boolean)$args[0]).booleanValue();
            boolean empty = ((Boolean)$args[1]).booleanValue();
            Observer3<? super T> a = (Observer3<? super T>)$args[2];
            boolean delayError = ((Boolean)$args[3]).booleanValue();
            // Cancellation wins over everything else: the buffer is dropped and no terminal signal
            // is sent. With delayError, termination waits until the queue is empty. Without it, an
            // error is sent immediately and queued items are discarded. For example, with done
            // set, delayError false, an error set and three items queued, the queue is cleared,
            // onError fires and the result is true.
            if (this.cancelled.get()) {
               this.queue.clear();
               return true;
            } else if (d) {
               if (delayError) {
                  if (empty) {
                     Throwable e = this.error;
                     if (e != null) {
                        a.onError(e);
                     } else {
                        a.onComplete();
                     }

                     return true;
                  }

                  return false;
               } else {
                  Throwable e = this.error;
                  if (e != null) {
                     this.queue.clear();
                     a.onError(e);
                     return true;
                  } else if (empty) {
                     a.onComplete();
                     return true;
                  } else {
                     return false;
                  }
               }
            } else {
               return false;
            }
         }
         case 2: {
            // A nonzero previous value means another thread is already draining. The increment
            // alone makes that loop run one more pass.
            if (this.getAndIncrement() != 0) {
               return null;
            }

            if (this.outputFused) {
               this.drainFused();
            } else {
               this.drainNormal();
            }

            return null;
         }
         case 3: {
            ConcurrentArrayQueue<T> q = this.queue;
            Observer3<? super T> a = this.actual.get();
            int missed = 1;

            while (true) {
               if (a != null) {
                  if (this.cancelled.get()) {
                     q.clear();
                     return null;
                  }

                  boolean d = this.done;
                  if (d && !this.delayError) {
                     Throwable error = this.error;
                     if (error != null) {
                        q.clear();
                        a.onError(error);
                        return null;
                     }
                  }

                  // In fused mode the observer pulls items itself through poll, so onNext(null)
                  // only signals that data or a terminal state may be ready.
                  a.onNext(null);
                  if (d) {
                     Throwable error = this.error;
                     if (error != null) {
                        a.onError(error);
                     } else {
                        a.onComplete();
                     }

                     return null;
                  }
               }

               // Subtracts the passes already handled. A nonzero remainder means drain was called
               // again meanwhile, so the loop repeats rather than losing that signal.
               missed = this.addAndGet(-missed);
               if (missed == 0) {
                  return null;
               }

               // actual is set lazily after onSubscribe, so a loop that started before the
               // observer was visible re-reads it on each extra pass.
               if (a == null) {
                  a = this.actual.get();
               }
            }
         }
         case 4: {
            ConcurrentArrayQueue<T> q = this.queue;
            boolean delayError = this.delayError;
            Observer3<? super T> a = this.actual.get();
            int missed = 1;

            while (true) {
               if (a != null) {
                  long r = this.requested.get();
                  long e = 0L;

                  // Emits at most r items. For example, with r = 5 and three items queued, e ends
                  // at 3 and the loop breaks when the queue is empty.
                  while (e != r) {
                     boolean d = this.done;
                     T t = q.poll();
                     boolean empty = t == null;
                     if (this.checkTerminated(d, empty, a, delayError)) {
                        return null;
                     }

                     if (empty) {
                        break;
                     }

                     a.onNext(t);
                     ++e;
                  }

                  // When demand is exactly used up, this still checks for completion, so a
                  // finished empty group terminates without waiting for a new request.
                  if (e == r && this.checkTerminated(this.done, q.isEmpty(), a, delayError)) {
                     return null;
                  }

                  if (e != 0L) {
                     // Long.MAX_VALUE marks unbounded demand and is never decremented. In the
                     // example above, requested drops from 5 to 2 and upstream is asked for 3 more
                     // items.
                     if (r != Long.MAX_VALUE) {
                        this.requested.addAndGet(-e);
                     }

                     this.parent.upstream.request(e);
                  }
               }

               missed = this.addAndGet(-missed);
               if (missed == 0) {
                  return null;
               }

               if (a == null) {
                  a = this.actual.get();
               }
            }
         }
         case 527: {
            // compareAndSet makes cancellation run once, even if it is called concurrently.
            if (this.cancelled.compareAndSet(false, true)) {
               GroupParent<?, K, T> groupParent = this.parent;
               K groupKey = this.key;
               // A null key is stored in the parent map under NULL_KEY, so removal must use the
               // same substitute.
               Object mapKey = groupKey == null ? GroupParent.NULL_KEY : groupKey;
               groupParent.groups.remove(mapKey);
               if (groupParent.groupCount.decrementAndGet() == 0) {
                  groupParent.upstream.cancel();
                  // The queue is cleared here only when the parent's counter was zero, meaning no
                  // parent drain is running at that moment.
                  if (groupParent.getAndIncrement() == 0) {
                     groupParent.queue.clear();
                  }
               }
            }

            return null;
         }
         case 555: {
            this.queue.clear();
            return null;
         }
         case 2871: {
            return this.queue.isEmpty();
         }
         case 3777: {
            T v = this.queue.poll();
            if (v != null) {
               // Replenishment is batched: nothing is requested while items remain. Once the queue
               // runs empty, the whole count is requested at once, so four polls followed by an
               // empty poll lead to request(4).
               ++this.produced;
               return v;
            } else {
               int p = this.produced;
               if (p != 0) {
                  this.produced = 0;
                  this.parent.upstream.request(p);
               }

               return null;
            }
         }
         case 5735: {
            Observer3<? super T> observer = (Observer3<? super T>)$args[0];
            if (this.once.compareAndSet(false, true)) {
               // onSubscribe runs before the observer is published, so drains triggered inside
               // onSubscribe see no observer and leave items queued. The drain call after lazySet
               // then delivers them.
               observer.onSubscribe(this);
               this.actual.lazySet(observer);
               this.drain();
            } else {
               int seed;
               ErrorRouter.route(new IllegalStateException(ReduceSingleObserver.decodeText("",
                     (short)(((seed = CipherKeys.value()) | 0xffffe952) & (~seed | ~-5806)))), observer);
            }

            return null;
         }
         case 6089: {
            long n = (Long)$args[0];
            // Demand is added and a drain is started only when the validator accepts n.
            if (RequestValidator.validate(n)) {
               RequestMath.add(this.requested, n);
               this.drain();
            }

            return null;
         }
         case 6442: {
            int mode = (Integer)$args[0];
            int fused = 2;
            // Only requests that include mode bit 2 switch this group to fused output and get 2
            // back. Any other mode gets 0 and keeps normal, request-driven delivery.
            if ((mode & 2) != 0) {
               this.outputFused = true;
            } else {
               fused = 0;
            }

            return fused;
         }
         default: {
            return super.dispatch(id, $args);
         }
      }
   }

   @Override
   public void cancel() {
      this.dispatch(323633);
   }

   @Override
   public void clear() {
      this.dispatch(284097);
   }

   @Override
   public boolean isEmpty() {
      return (Boolean)this.dispatch(622707);
   }

   @Override
   public T poll() {
      return (T)this.dispatch(452169);
   }

   public boolean checkTerminated(boolean d, boolean empty, Observer3<? super T> a, boolean delayError) {
      return (Boolean)this.dispatch(270355, d, empty, a, delayError);
   }

   public void drainNormal() {
      this.dispatch(26380);
   }

   @Override
   public void subscribe(Observer3<? super T> observer) {
      this.dispatch(381593, observer);
   }

   public void drainFused() {
      this.dispatch(389049);
   }

   @Override
   public void request(long n) {
      this.dispatch(540203, n);
   }

   public void drain() {
      this.dispatch(520928);
   }

   @Override
   public int requestFusion(int mode) {
      return (Integer)this.dispatch(428458, mode);
   }

   /**
    * Forwards to dispatch, so the same id reduction applies.
    */
   public Object invoke(int $methodId, Object ... $args) {
      return this.dispatch($methodId, $args);
   }
}
