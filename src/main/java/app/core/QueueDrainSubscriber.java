/*
 * Base class for subscribers that emit to a downstream Observer3 either directly or through a
 * queue. A wip counter lets one thread at a time emit, and a requested counter handles
 * backpressure. The emit paths try to move wip from 0 to 1. The thread that succeeds emits
 * straight away when requests allow; any other caller queues its value for the owner to drain.
 * Both paths end in StatementExecutor.drain. A request count of zero leads to
 * MissingBackpressureException. The Producer4 methods at the end read the same counters and flags.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

public abstract class QueueDrainSubscriber<T, U, V> extends TextFunctions implements Observer3<T>, Producer4<U, V> {
   public final Observer3<? super V> downstream;
   public final Queue2<U> queue;
   /**
    * Volatile, so drain loops on other threads see changes without locking.
    */
   public volatile boolean cancelled;
   public volatile boolean done;
   public Throwable error;

   public QueueDrainSubscriber(Observer3<? super V> actual, Queue2<U> queue) {
      this.downstream = actual;
      this.queue = queue;
   }

   // routes an operation code to its implementation
   private Object dispatch(int op, Object... args) {
      Object result = null;
      switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 1:
            {
               boolean delayError = (Boolean) args[0];
               // Drains through DrainSupport.drainLoop only when isEmpty reports true.
               if (this.isEmpty()) {
                  DrainSupport.drainLoop(this.queue, this.downstream, delayError, this);
               }
               break;
            }
         case 2:
            // Reading wip before the compareAndSet skips the CAS when it is already busy. The
            // result is true only for the caller that moved wip from 0 to 1.
            result = this.wip.get() == 0 && this.wip.compareAndSet(0, 1);
            break;
         case 3:
            {
               Object v = args[0];
               boolean delayError = (Boolean) args[1];
               Drainable d = (Drainable) args[2];
               Observer3<? super V> a = this.downstream;
               Queue2<U> q = this.queue;
               if(this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
                  long r = this.requested.get();
                  // No outstanding requests, so d.drain() runs and downstream gets
                  // MissingBackpressureException instead of the value.
                  if(r == 0L) {
                     d.drain();
                     int seed = SeedState.getSeedIndex();
                     String message = KeyedDecoder.decode("",
                           (short) (~17130 & seed | ~seed & 0x42ea), (short) (SeedState.getSeedIndex() ^ 0x2b85));
                     a.onError2(new MissingBackpressureException(message));
                     break;
                  }
                  // The count goes down by one only when tryEmit succeeds and the request is not
                  // unbounded. Long.MAX_VALUE is never decremented.
                  if(this.tryEmit(a, (U) v) && r != Long.MAX_VALUE) {
                     this.produced(1L);
                  }

                  // leave(-1) gives back this caller's claim. A result of zero means nothing else
                  // arrived; otherwise the queued work is drained below.
                  if(this.leave(-1) == 0) {
                     break;
                  }
               } else {
                  // Another caller holds wip, so the value is queued. isEmpty then decides whether
                  // this caller drains as well.
                  q.offer((U) v);
                  if(!this.isEmpty()) {
                     break;
                  }
               }

               StatementExecutor.drain(q, a, delayError, d, this);
               break;
            }
         case 4:
            {
               Object v = args[0];
               boolean delayError = (Boolean) args[1];
               Drainable d = (Drainable) args[2];
               Observer3<? super V> a = this.downstream;
               Queue2<U> q = this.queue;
               // Same as the path above, with two differences: a zero request count also sets
               // cancelled, and a value is emitted directly only when the queue is empty.
               // Otherwise it goes in behind the queued items, so order is kept.
               if(this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
                  long r = this.requested.get();
                  if(r == 0L) {
                     this.cancelled = true;
                     d.drain();
                     short key = (short) (SeedStore.classSeed() ^ 0xffffba57);
                     int seed = SeedStore.classSeed();
                     short step = (short) (~-10908 & seed | ~seed & ~0x2a9b);
                     int[] codes = new int["".length()];
                     CodePointReader reader = new CodePointReader("");
                     int index = 0;
                     // decodes the exception message
                     while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int mask = index * step;
                        codes[index] = codec.fromValue(value - ((mask | key) & (~mask | ~key)));
                        // (index & 1) + (index | 1) equals index + 1. For example, index 2 gives 0
                        // + 3 = 3.
                        index = (index & 1) + (index | 1);
                     }
                     String message = new String(codes, 0, index);
                     a.onError2(new MissingBackpressureException(message));
                     break;
                  }
                  if(q.isEmpty()) {
                     if(this.tryEmit(a, (U) v) && r != Long.MAX_VALUE) {
                        this.produced(1L);
                     }

                     if(this.leave(-1) == 0) {
                        break;
                     }
                  } else {
                     q.offer((U) v);
                  }
               } else {
                  q.offer((U) v);
                  if(!this.isEmpty()) {
                     break;
                  }
               }

               StatementExecutor.drain(q, a, delayError, d, this);
               break;
            }
         case 5:
            {
               long n = (Long) args[0];
               // Only amounts that RequestAmounts.validate accepts are passed to
               // PushListener.getAndUpdate on requested.
               if (RequestAmounts.validate(n)) {
                  PushListener.getAndUpdate(this.requested, n);
               }
               break;
            }
         case 5322:
            result = this.cancelled;
            break;
         case 5614:
            // Every call increments wip. Only the caller that found it at 0 gets true, and each
            // other caller adds one more unit of pending work.
            result = this.wip.getAndIncrement() == 0;
            break;
         case 5841:
            {
               Observer3 observer = (Observer3) args[0];
               Object value = args[1];
               // Ignores observer and value, and always yields false.
               result = false;
               break;
            }
         case 5851:
            result = this.requested.get();
            break;
         case 6001:
            {
               long n = (Long) args[0];
               // Subtracts n from requested and returns the new count.
               result = this.requested.addAndGet(-n);
               break;
            }
         case 6014:
            {
               int m = (Integer) args[0];
               // Adds m to wip and returns the new count. A negative m gives work back.
               result = this.wip.addAndGet(m);
               break;
            }
         case 6035:
            result = this.error;
            break;
         case 6091:
            result = this.done;
            break;
         default:
            return null;
      }
      return result;
   }

   @Override
   public final boolean isCancelled() {
      return (Boolean) this.dispatch(499872);
   }

   @Override
   public final boolean getDone() {
      return (Boolean) this.dispatch(467671);
   }

   @Override
   public final Throwable error() {
      return (Throwable) this.dispatch(441239);
   }

   public final boolean enter() {
      return (Boolean) this.dispatch(85724);
   }

   @Override
   public final int leave(int m) {
      return (Integer) this.dispatch(190646, m);
   }

   @Override
   public boolean tryEmit(Observer3<? super V> observer, U v) {
      return (Boolean) this.dispatch(408075, observer, v);
   }

   @Override
   public final boolean isEmpty() {
      return (Boolean) this.dispatch(5614);
   }

   public final void requested(long n) {
      this.dispatch(13193, n);
   }

   @Override
   public final long getRequested() {
      return (Long) this.dispatch(546559);
   }

   @Override
   public final long produced(long n) {
      return (Long) this.dispatch(210415, n);
   }

   public final void queueEmit(U v, boolean delayError, Drainable d) {
      this.dispatch(494553, v, delayError, d);
   }

   public final void fastPathOrderedEmit(U v, boolean delayError, Drainable d) {
      this.dispatch(211012, v, delayError, d);
   }

   public void setFinished(boolean value) {
      this.dispatch(230791, value);
   }

   public Object invoke(int op, Object... args) {
      return this.dispatch(op, args);
   }

   // Producer4's names for the same state
   @Override
   public boolean isDone() {
      return isCancelled();
   }

   @Override
   public boolean isTerminated() {
      return getDone();
   }

   @Override
   public Throwable getError() {
      return error();
   }

   @Override
   public long produced() {
      return getRequested();
   }

   @Override
   public int requestFusion(int m) {
      return leave(m);
   }

   @Override
   public long requestedCount() {
      return getRequested();
   }
}
