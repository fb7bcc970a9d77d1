/*
 * Collects upstream items into buffers made by bufferSupplier and emits each buffer downstream,
 * either when it reaches maxSize in onNext or when the periodic run() scheduled on worker fires.
 * onSubscribe must run first, since it creates the first buffer and starts the timer, and onNext
 * ignores items while buffer is null. The buffer reference is read and swapped under
 * synchronized(this), while emission happens outside the lock. onError3, onComplete and drain stop
 * the worker and null the buffer, so later ticks and items do nothing.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedBufferSubscriber2<T, U extends Collection<? super T>>
  extends QueueDrainSubscriber2
  implements Runnable, Drainable
{
  public final Callable<U> bufferSupplier;
  public final long timespan;
  public final TimeUnit unit;
  public final int maxSize;
  /**
   * When true, a size-triggered emission cancels the current timer and schedules a new one, so the
   * next buffer gets a full timespan.
   */
  public final boolean restartTimer;
  public final AbstractScheduler worker;

  public U buffer;

  public Drainable timer;

  public Drainable upstream;

  /**
   * producerIndex and consumerIndex are bumped on either side of a size-triggered swap in
   * restartTimer mode; run() swaps only while they are equal, so a tick landing mid-swap leaves
   * the buffer alone.
   */
  public long producerIndex;

  public long consumerIndex;

  public TimedBufferSubscriber2(Subscriber2<? super U> actual, Callable<U> bufferSupplier, long timespan, TimeUnit unit, int maxSize, boolean restartTimer, AbstractScheduler worker) {
    super(actual, new TaskQueue6<>());
    this.bufferSupplier = bufferSupplier;
    this.timespan = timespan;
    this.unit = unit;
    this.maxSize = maxSize;
    this.restartTimer = restartTimer;
    this.worker = worker;
  }

  public static Object dispatchBytes(int op, Object... args) {
    // Null-checks bytes, then hands the array and range to ByteRangeOps.applyRange; other
    // remainders return null.
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6: {
        byte[] bytes = (byte[]) args[0];
        int from = (Integer) args[1];
        int to = (Integer) args[2];
        short key = (short) (MaskSeeds.next() ^ 0x3609);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
          int codePoint = reader.nextChar();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          short[] table = KeyTable.values;
          short tableKey = table[length % table.length];
          codes[length] = codec.decodeStep((tableKey ^ (key + key + length)) + codec.encodeStep(codePoint));
          length++;
        }
        MessageTask.checkNotNull(bytes, new String(codes, 0, length));
        ByteRangeOps.applyRange(bytes, from, to);
        return null;
      }
      default:
        return null;
    }
  }

  public static final void processRange(byte[] bytes, int from, int to) {
    dispatchBytes(560496, bytes, from, to);
  }

  @Override
  public void onSubscribe(Drainable s) {
    if (DisposableHelper.setOnce(upstream, s)) {
      this.upstream = s;

      U b;

      try {
        b = (U)ObjectOps.requireNonNull(bufferSupplier.call(), PromptCipher.decode("", (short) (ShiftSeeds.next() ^ 0x6438)));
      } catch (Throwable e) {
        // A supplier failure stops the worker, cancels the upstream and reports the error
        // downstream before any buffer exists.
        TaggedPair.recordError(e);

        worker.drain();

        s.drain();
        CompletedFutures.completeWithError(e, actual);

        return;
      }

      // Set before downstream is notified and before the timer starts, so neither can see a null
      // buffer.
      buffer = b;

      actual.onSubscribe(this);

      // Periodic: the first tick comes after timespan, then one every timespan.
      timer = worker.schedule3(this, timespan, timespan, unit);
    }
  }

  @Override
  public void onNext(Object t) {
    Collection b;
    synchronized (this) {
      b = buffer;
      if (b == null) {
        return;
      }

      b.add(t);

      // Example: with maxSize 3 the third item falls through and the full buffer is emitted.
      if (b.size() < maxSize) {
        return;
      }
    }

    if (restartTimer) {
      buffer = null;
      producerIndex++;

      timer.drain();
    }

    fastPathOrderedEmitMax(b, false, this);

    U next;

    try {
      next = (U)ObjectOps.requireNonNull(bufferSupplier.call(), NoticeCipher.decode("", (short) (SeedSource.nextInt2() ^ 0xffff9096)));
    } catch (Throwable e) {
      TaggedPair.recordError(e);

      drain();
      actual.onError3(e);

      return;
    }

    if (restartTimer) {
      synchronized (this) {
        buffer = next;
        consumerIndex++;
      }

      timer = worker.schedule3(this, timespan, timespan, unit);
    } else {
      synchronized (this) {
        buffer = next;
      }
    }

  }

  @Override
  public void onError3(Throwable t) {
    worker.drain();

    synchronized (this) {
      buffer = null;
    }

    actual.onError3(t);
  }

  @Override
  public void onComplete() {

    worker.drain();
    U b;

    synchronized (this) {
      b = buffer;
      buffer = null;
    }

    TaskQueue7 q = (TaskQueue7)queue;
    // The last, possibly partial, buffer is queued and done is set before the queue is drained to
    // downstream.
    q.offer(b);
    done = true;
    if (isTerminated()) {
      ClickDrainListener.drain(queue, actual, false, this, this);
    }
  }

  @Override
  public boolean isCancelled2() {
    return cancelled;
  }

  @Override
  public void drain() {
    // Runs once; later calls see cancelled and do nothing.
    if (!cancelled) {
      cancelled = true;

      worker.drain();

      synchronized (this) {
        buffer = null;
      }

      upstream.drain();
    }
  }

  @Override
  public void accept(Subscriber2 a, Object v) {
    a.onNext((Collection) v);
  }

  @Override
  public void run() {

    U next;

    try {
      next = (U)ObjectOps.requireNonNull(bufferSupplier.call(), MessageCipher.decode("", (short) (SeedStore.classSeed() ^ 0xffffbddb)));
    } catch (Throwable e) {
      TaggedPair.recordError(e);

      drain();
      actual.onError3(e);

      return;
    }

    U current;

    synchronized (this) {
      current = buffer;
      // The fresh buffer is made before taking the lock; if the current one is gone or a
      // size-triggered swap is in progress, the fresh one is discarded and nothing is emitted.
      if (current == null || producerIndex != consumerIndex) {
        return;
      }
      buffer = next;
    }

    fastPathOrderedEmitMax(current, false, this);
  }

  @Override
  public Object dispatch80(int op, Object... args) {
    // Routes the reduced op code to the matching callback; unknown codes fall to the superclass
    // dispatch.
    int code = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (code) {
      case 4085:
        run();
        return null;
      case 5281:
        onError3((Throwable) args[0]);
        return null;
      case 5307:
        onComplete();
        return null;
      case 5415:
        drain();
        return null;
      case 5421:
        onNext(args[0]);
        return null;
      case 5831:
        onSubscribe((Drainable) args[0]);
        return null;
      case 6409:
        return isCancelled2();
      case 6488:
        accept((Subscriber2) args[0], args[1]);
        return null;
      default:
        return super.dispatch80(code, args);
    }
  }
}
