/*
 * Combines several publishers row by row. Each source feeds its own InnerQueueSubscriber, and once
 * every inner has a value, the mapper turns one value from each into a single item for the
 * downstream observer. The AtomicInteger base counts drain requests, so only one thread runs the
 * drain loop while other callers just add to the count. subscribe must run first because it
 * creates the inners that the other methods read. Disposal sets the cancelled flag, which
 * checkTerminated sees on the next pass.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator2<T, R> extends AtomicInteger implements Disposable {
   public final Observer<? super R> downstream;
   public final Function<? super Object[], ? extends R> mapper;
   public final InnerQueueSubscriber<T, R>[] inners;
   /**
    * Row being assembled: slot i holds the pending value from source i, and null marks a slot
    * still to fill.
    */
   public final T[] values;
   /**
    * When true, an inner's error is acted on only once its queue is empty. When false, the error
    * ends the stream as soon as it is seen.
    */
   public final boolean delayErrors;
   public volatile boolean cancelled;

   public ZipCoordinator2(Observer<? super R> downstream, Function<? super Object[], ? extends R> mapper, int count, boolean delayErrors) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.inners = (InnerQueueSubscriber<T, R>[])(new InnerQueueSubscriber[count]);
      this.values = (T[])(new Object[count]);
      this.delayErrors = delayErrors;
   }

   public void subscribe(Publisher<? extends T>[] sources, int prefetch) {
      dispatch(296734, sources, prefetch);
   }

   @Override
   public void dispose() {
      dispatch(532935);
   }

   @Override
   public boolean isDisposed() {
      return (Boolean) dispatch(329515);
   }

   public void cancel() {
      dispatch(112100);
   }

   public void drain() {
      dispatch(382455);
   }

   public boolean checkTerminated(boolean done, boolean empty, Observer<? super R> observer, boolean delayError, InnerQueueSubscriber<?, ?> inner) {
      return (Boolean) dispatch(336295, done, empty, observer, delayError, inner);
   }

   // Each public member routes here with a key; the remainder selects the case.
   public Object dispatch(int key, Object... args) {
      Boolean result = null;
      switch (key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 1: {
            boolean done = (Boolean) args[0];
            boolean empty = (Boolean) args[1];
            Observer observer = (Observer) args[2];
            boolean delayError = (Boolean) args[3];
            InnerQueueSubscriber inner = (InnerQueueSubscriber) args[4];
            // Returns true when the caller must stop draining; each ending path calls cancel
            // before signalling the observer. With delayError false, an inner that finished with
            // an error ends the stream here even if its queue still holds items. With delayError
            // true, the same inner ends it only once its queue is empty.
            boolean terminated = true;
            if (this.cancelled) {
               this.cancel();
            } else if (done) {
               if (delayError) {
                  if (empty) {
                     Throwable error = inner.error;
                     this.cancel();
                     if (error != null) {
                        observer.onError3(error);
                     } else {
                        observer.onComplete();
                     }
                  } else {
                     terminated = false;
                  }
               } else {
                  Throwable error = inner.error;
                  if (error != null) {
                     this.cancel();
                     observer.onError3(error);
                  } else if (empty) {
                     this.cancel();
                     observer.onComplete();
                  } else {
                     terminated = false;
                  }
               }
            } else {
               terminated = false;
            }
            result = terminated;
            break;
         }
         case 2:
            // Disposes each inner's upstream subscription and empties its queue.
            for (InnerQueueSubscriber<T, R> s : this.inners) {
               DisposableHelper.dispose(s.upstream);
               s.queue.clear();
            }
            break;
         case 3: {
            // A nonzero count means a pass is already running. The increment records this call so
            // that pass loops again, and this call does not drain at the same time.
            if (this.getAndIncrement() != 0) {
               break;
            }

            InnerQueueSubscriber<T, R>[] subscribers = this.inners;
            Observer<? super R> observer = this.downstream;
            T[] row = this.values;
            boolean delayError = this.delayErrors;
            int missed = 1;
            Throwable error;

            while (true) {
               int length = subscribers.length;
               int emptyCount = 0;
               int index = 0;

               for (int i = 0; i < length; i++) {
                  InnerQueueSubscriber<T, R> inner = subscribers[i];
                  // Only unfilled slots are polled, so a source that runs ahead keeps its extra
                  // items queued until the others catch up.
                  if (row[index] == null) {
                     boolean done = inner.done;
                     Object value = inner.queue.poll();
                     boolean empty = value == null;
                     if (this.checkTerminated(done, empty, observer, delayError, inner)) {
                        return result;
                     }

                     if (!empty) {
                        row[index] = (T) value;
                     } else {
                        emptyCount++;
                     }
                  } else if (inner.done && !delayError) {
                     Throwable innerError = inner.error;
                     if (innerError != null) {
                        this.cancel();
                        observer.onError3(innerError);
                        return result;
                     }
                  }

                  index++;
               }

               // Any empty slot means no full row yet. With missed 1 and no other calls,
               // addAndGet(-1) gives 0 and the pass exits. If two drain calls arrived meanwhile,
               // the count is 3, so the pass loops with missed 2.
               if (emptyCount != 0) {
                  missed = this.addAndGet(-missed);
                  if (missed == 0) {
                     return result;
                  }
                  continue;
               }

               Object mapped;
               try {
                  // The mapper gets a copy because row is cleared and reused right after the emit.
                  mapped = (R) ((Function) this.mapper).apply(row.clone());
               } catch (Throwable e) {
                  error = e;
                  break;
               }

               int seed = KeyProvider2.nextInt3();
               short mask = (short) ((seed | 0x1f77) & (~seed | ~8055));
               short step = (short) (KeyProvider2.nextInt3() ^ 0x2759);
               int[] codePoints = new int["".length()];
               CodePointIterator iterator = new CodePointIterator("");
               int count = 0;
               while (iterator.hasNext()) {
                  int codePoint = iterator.nextChar();
                  CharCodec codec = CharCodec.forCode(codePoint);
                  codePoints[count] = codec.decodeStep(codec.encodeStep(codePoint) - (count * step ^ mask));
                  count++;
               }
               String message = new String(codePoints, 0, count);

               Object checked;
               try {
                  // A null mapper result becomes an error here and is then handled like a mapper
                  // failure.
                  checked = ObjectChecks.requireNonNull(mapped, message);
               } catch (Throwable e) {
                  error = e;
                  break;
               }

               observer.onNext((R) checked);
               Arrays.fill(row, null);
            }

            // Only a mapper failure or a null result reaches this point. throwIfFatal runs before
            // the inners are cancelled and the error goes downstream.
            FatalErrors.throwIfFatal(error);
            this.cancel();
            observer.onError3(error);
            break;
         }
         case 4: {
            Publisher[] sources = (Publisher[]) args[0];
            int prefetch = (Integer) args[1];
            InnerQueueSubscriber<T, R>[] subscribers = this.inners;
            int length = subscribers.length;

            for (int i = 0; i < length; ++i) {
               subscribers[i] = new InnerQueueSubscriber<>(this, prefetch);
            }

            // The counter starts at zero before the downstream receives this coordinator, so the
            // first drain call is allowed to run.
            this.lazySet(0);
            // The downstream gets the handle before any source is subscribed. If it disposes
            // early, the loop below stops subscribing the remaining sources.
            this.downstream.onSubscribe(this);

            for (int i = 0; i < length && !this.cancelled; ++i) {
               sources[i].subscribe(subscribers[i]);
            }
            break;
         }
         case 5415:
            if (!this.cancelled) {
               this.cancelled = true;
               // With no drain running, cancellation happens right here. Otherwise the running
               // pass sees the flag in checkTerminated and cancels there.
               if (this.getAndIncrement() == 0) {
                  this.cancel();
               }
            }
            break;
         case 6409:
            result = this.cancelled;
            break;
         default:
            return null;
      }
      return result;
   }

   public Object invoke(int key, Object... args) {
      return dispatch(key, args);
   }

   @Override
   public boolean isCancelled2() {
      return cancelled;
   }
}
