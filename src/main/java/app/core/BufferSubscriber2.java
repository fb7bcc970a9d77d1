/*
 * Groups upstream items into collections of size items, opening a new collection every skip items,
 * so buffers overlap when skip < size and leave gaps when skip > size. Each callback and request
 * forwards a code to a dispatcher whose cases handle subscribe, next, error, complete, request,
 * cancel and the disposed check. Open buffers wait in a deque with the oldest at the head. On
 * completion, the inherited AtomicLong acts as request state, and the remaining buffers are
 * drained to downstream.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class BufferSubscriber2<T, C extends Collection<? super T>> extends AtomicLong implements Observer3<T>, SubscriptionHandle2, Cancellable {
  public SubscriptionHandle2 upstream;
  public final Observer3<? super C> downstream;
  public final Callable<C> bufferSupplier;
  public final int size;
  public final int skip;
  /**
   * Ensures only the first request asks upstream for size + skip*(n-1) items.
   */
  public final AtomicBoolean firstRequest;
  public final ArrayDeque<C> queue;
  /**
   * Number of full buffers passed downstream, applied to this counter before the final drain.
   */
  public long emitted;
  public volatile boolean cancelled;
  /**
   * Items seen since the last buffer was opened. It returns to 0 when it reaches skip.
   */
  public int index;
  public boolean done;

  public BufferSubscriber2(Observer3<? super C> downstream, int size, int skip, Callable<C> bufferSupplier) {
    this.downstream = downstream;
    this.size = size;
    this.skip = skip;
    this.bufferSupplier = bufferSupplier;
    this.firstRequest = new AtomicBoolean();
    this.queue = new ArrayDeque();
  }

  @Override
  public void onSubscribe(SubscriptionHandle2 s) {
    this.invoke(91017, s);
  }

  @Override
  public void onNext2(T t) {
    this.invoke(223023, t);
  }

  @Override
  public void onError2(Throwable t) {
    this.invoke(137161, t);
  }

  @Override
  public void onComplete2() {
    this.invoke(170157);
  }

  @Override
  public void request(long n) {
    this.invoke(263255, n);
  }

  @Override
  public void cancel() {
    this.invoke(626957);
  }

  @Override
  public boolean isDisposed() {
    return (Boolean) this.invoke(64729);
  }

  private Object dispatchInternal(int i, Object... objArr) {
    Boolean bool = null;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 527:
        // The flag is set before upstream is cancelled, so isDisposed reports true as soon as the
        // cancel begins.
        this.cancelled = true;
        this.upstream.cancel();
        break;
      case 5281:
        Throwable th = (Throwable) objArr[0];
        // A second terminal signal goes to ErrorReportingObserver instead of downstream.
        if (this.done) {
          ErrorReportingObserver.reportError(th);
          break;
        }
        this.done = true;
        // Partial buffers are thrown away, not emitted, when an error arrives.
        this.queue.clear();
        this.downstream.onError2(th);
        break;
      case 5295:
        SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2) objArr[0];
        // setOnce rejects a second subscription, so downstream.onSubscribe runs only for the
        // first.
        if (SubscriptionHelper.setOnce(this.upstream, subscriptionHandle2)) {
          this.upstream = subscriptionHandle2;
          this.downstream.onSubscribe(this);
          break;
        }
        break;
      case 5307:
        if (this.done) {
          break;
        }
        this.done = true;
        long j = this.emitted;
        if (j != 0) {
          // SafeObserver16.addCapped adds the emitted count to this counter before
          // QueueDrainHelper drains the remaining buffers. Here this serves both as the request
          // counter and as the cancellation check.
          SafeObserver16.addCapped(this, j);
        }
        QueueDrainHelper.drainQueue(this.downstream, this.queue, this, this);
        break;
      case 5383:
        bool = this.cancelled;
        break;
      case 5421:
        Object obj = (Object) objArr[0];
        if (this.done) {
          break;
        }
        ArrayDeque<C> arrayDeque = this.queue;
        int count = this.index;
        // Computes count+1. For count 4: (1|4)+(4&1) = 5+0 = 5.
        int skip = (1 | count) + (count & 1);
        // A new buffer opens on every skip-th item. If the supplier fails or returns null, the
        // subscriber cancels and reports the error.
        if (count == 0) {
          try {
            Object call = this.bufferSupplier.call();
            short nextInt3 = (short) (RandomSource.nextInt2() ^ 0xffffd364);
            int nextInt2 = RandomSource.nextInt2();
            short s = (short) ((nextInt2 | 0xffff9ca3) & (~nextInt2 | ~-25437));
            int length = "".length();
            int[] iArr = new int[length];
            StringCharReader stringCharReader = new StringCharReader("");
            int i2 = 0;
            while (stringCharReader.hasNext()) {
              int nextChar = stringCharReader.nextChar();
              CodecBase forCode = CodecBase.forCode(nextChar);
              int encodeStep = forCode.encodeStep(nextChar);
              int i3 = nextInt3;
              int i4 = i2;
              while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
              }
              int decodeStep = forCode.decodeStep(((i3 & encodeStep) + (i3 | encodeStep)) - s);
              iArr[i2] = decodeStep;
              int i6 = 1;
              while (i6 != 0) {
                int i7 = i2 ^ i6;
                i6 = (i2 & i6) << 1;
                i2 = i7;
              }
            }
            ((ArrayDeque) arrayDeque).offer((Collection) NullChecks.requireNonNull(call, new String(iArr, 0, i2)));
          } catch (Throwable th2) {
            FatalErrors.throwIfFatal(th2);
            cancel();
            onError2(th2);
            break;
          }
        }
        Collection peek = arrayDeque.peek();
        if (peek != null) {
          int size = peek.size();
          int i8 = 1;
          while (i8 != 0) {
            int i9 = size ^ i8;
            i8 = (size & i8) << 1;
            size = i9;
          }
          // The size is incremented first, so a buffer holding size-1 items is the one closed.
          // With size 3, a buffer of 2 is removed, gets this item and is emitted with 3.
          if (size == this.size) {
            arrayDeque.poll();
            peek.add(obj);
            long j2 = this.emitted;
            long j3 = 1;
            while (j3 != 0) {
              long j4 = j2 ^ j3;
              j3 = (j2 & j3) << 1;
              j2 = j4;
            }
            this.emitted = j2;
            ((Observer3) this.downstream).onNext2(peek);
          }
        }
        // The head buffer was already polled, so the item is not added to it twice.
        Iterator it = arrayDeque.iterator();
        while (it.hasNext()) {
          Collection collection = (Collection) it.next();
          collection.add(obj);
        }
        // With skip 2, index goes 0, 1, 0, opening a buffer on every other item.
        this.index = skip == this.skip ? 0 : skip;
        break;
      case 6089:
        long j5 = (Long) objArr[0];
        // postCompleteRequest returns true once the subscriber is in completion draining, and then
        // upstream is not asked for more.
        if (SubscriptionHelper.isValidRequest(j5) && !DrainRequests.postCompleteRequest(j5, this.downstream, this.queue, this, this)) {
          if (!this.firstRequest.get() && this.firstRequest.compareAndSet(false, true)) {
            // With size 3, skip 2 and n 2, the first request asks for 3 + 2*1 = 5 items. Later
            // requests ask for skip*n, with the product capped.
            this.upstream.request(TimeLabels.add(this.size, CappedMath.scaleCap(this.skip, j5 - 1)));
            break;
          }
          this.upstream.request(CappedMath.scaleCap(this.skip, j5));
        }
        break;
    }
    // Only the disposed check returns a value, and every other case returns null.
    return bool;
  }

  public Object invoke(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
