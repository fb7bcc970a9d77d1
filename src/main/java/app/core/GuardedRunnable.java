/*
 * Runs a one-shot timeout action guarded by a shared AtomicBoolean: the first run either switches
 * to the source's alternative observable after disposing the tracked resources, or clears them and
 * reports a TimeoutException. Two static helpers also go through the static dispatch: one wraps a
 * boolean array after a null check, the other builds a running fold over an int array. Which
 * switch case a call reaches depends on its fixed code taken modulo a divisor derived from
 * DispatchKey.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuardedRunnable
 implements Runnable {
  public static long SERIAL_ID = -674404550052917487L;

  public final TimeoutObservable2 source;

  /**
   * Shared with other holders; compareAndSet from false to true lets exactly one run act, and
   * later runs return without effect.
   */
  public final AtomicBoolean started;

  public final CompositeDisposable2 progress;

  public final ResultCallback11 errorCallback;

  public GuardedRunnable(
    TimeoutObservable2 source0,
    AtomicBoolean started,
    CompositeDisposable2 resource,
    ResultCallback11 errorCallback
  ) {
    source = source0;
    this.started = started;
    progress = resource;
    this.errorCallback = errorCallback;
  }

  public static final BooleanArrayWrapper wrapFlags(boolean[] flags) {
    return (BooleanArrayWrapper) dispatch(573680, new Object[]{flags});
  }

  public static Object dispatch(int offset, Object... args) {
    Object result;
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 2: {
        boolean[] flags = (boolean[]) args[0];
        int offsetValue = OffsetKey.get();
        short key = (short) ((offsetValue | 0xfffff779) & (~offsetValue | ~-2183));
        int[] chars = new int["".length()];
        CodePointScanner scanner = new CodePointScanner("");
        int index = 0;
        // Builds the null-check message: each code point's value is offset by (2 * key + index)
        // XORed with a KeyTable entry cycled by index.
        while (scanner.hasNext()) {
          int codePoint = scanner.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          short[] keys = KeyTable.VALUES;
          short tableKey = keys[index % keys.length];
          chars[index] = codec.fromValue(((key + key + index) ^ tableKey) + value);
          index++;
        }
        // A null flags array throws here, before any wrapper is created.
        NullChecks.checkNotNull(flags, new String(chars, 0, index));
        result = (BooleanArrayWrapper) new BooleanArrayWrapperImpl(flags);
        break;
      }
      case 3: {
        int[] values = (int[]) args[0];
        Object seed = args[1];
        Combiner accumulator = (Combiner) args[2];
        int seedValue = SeedKey.get();
        short valuesKey = (short) (~-25107 & seedValue | ~seedValue & ~0x6212);
        int[] valuesChars = new int["".length()];
        CodePointScanner valuesScanner = new CodePointScanner("");
        int valuesLength = 0;
        while (valuesScanner.hasNext()) {
          int codePoint = valuesScanner.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          // Each code point is shifted down by valuesKey plus its position to form the message for
          // the values check.
          valuesChars[valuesLength] = codec.fromValue(codec.toValue(codePoint) - (valuesKey + valuesLength));
          valuesLength++;
        }
        NullChecks.checkNotNull(values, new String(valuesChars, 0, valuesLength));
        short accumulatorKey = (short) (ShortKey.get() ^ 0x137d);
        int[] accumulatorChars = new int["".length()];
        CodePointScanner accumulatorScanner = new CodePointScanner("");
        int accumulatorLength = 0;
        while (accumulatorScanner.hasNext()) {
          int codePoint = accumulatorScanner.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          accumulatorChars[accumulatorLength] = codec.fromValue(value - (accumulatorKey + accumulatorKey + accumulatorLength));
          accumulatorLength++;
        }
        // Both values and accumulator are checked for null before the fold; seed may be null.
        NullChecks.checkNotNull(accumulator, new String(accumulatorChars, 0, accumulatorLength));
        // An empty array yields a one-element list holding only the seed.
        if (values.length == 0) {
          result = ListFactory.listOf(seed);
          break;
        }
        // the seed followed by every intermediate result
        ArrayList list = new ArrayList<>(values.length + 1);
        list.add(seed);
        // With values {1, 2}, seed 0 and a combiner that adds, the list becomes [0, 1, 3]; it
        // always holds values.length + 1 entries.
        for (int i = 0; i < values.length; i++) {
          seed = accumulator.combine(seed, values[i]);
          list.add(seed);
        }
        result = (List) list;
        break;
      }
      default:
        return null;
    }
    return result;
  }

  private Object dispatch2(int offset, Object... args) {
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 4085:
        // Only the caller that flips started from false to true proceeds; every other call falls
        // through to return null.
        if (started.compareAndSet(false, true)) {
          if (source.other != null) {
            // Tracked resources are disposed before subscribing, and the alternative source's
            // signals come back through a CallbackForwarder wrapping this runnable.
            progress.dispose();
            source.other.subscribe(new CallbackForwarder(this));
          } else {
            // With no alternative source the resources are cleared and the error callback receives
            // a new TimeoutException.
            progress.clear();
            errorCallback.onError(new TimeoutException());
          }
        }
        return null;
      default:
        return null;
    }
  }

  /**
   * Returns the seed followed by each successive combine result, in array order.
   */
  public static final List accumulate(int[] values, Object seed, Combiner accumulator) {
    return (List) dispatch(13191, values, seed, accumulator);
  }

  @Override
  public void run() {
    dispatch2(294221);
  }

  public Object invokeDispatch(int offset, Object... args) {
    return dispatch2(offset, args);
  }
}
