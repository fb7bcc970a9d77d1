/*
 * Filters what a Listenable source emits with a predicate, and holds two static helpers. subscribe
 * and invoke pass an operation code to accessTable. Its matching case wraps the observer and
 * predicate in a FilterObserver2 and registers that wrapper on the source, and other codes go to
 * the superclass invoke. minimum and timeoutWindow forward their arguments to dispatchStatic.
 * There one case returns the smallest number in an iterable, another wraps a TimerObservable7
 * built from clamped durations, and unmatched codes give null.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class FilteredObservable2<T> extends AbstractCollector<T> {

  /**
   * Upstream that gets the FilterObserver2 wrapper on each subscription; the same source is shared
   * by every subscriber.
   */
  public final Listenable<T> source;
  public final Predicate<? super T> predicate;

  public FilteredObservable2(Listenable<T> source, Predicate<? super T> predicate) {
    super();
    this.source = source;
    this.predicate = predicate;
  }

  /**
   * Result is null for an empty iterable, otherwise the smallest element read as a double.
   */
  public static final Double minimum(ElementIterable iterable) {
    return (Double) dispatchStatic(244053, iterable);
  }

  /**
   * Delays go to dispatchStatic unchanged; clamping to zero happens there.
   */
  public static Observable5 timeoutWindow(long delayMs, long timeoutMs, TimeUnit timeUnit,
      AbstractScheduler2 scheduler) {
    return (Observable5) dispatchStatic(178115, delayMs, timeoutMs, timeUnit, scheduler);
  }

  private Object accessTable(int i, Object... args) {
    // The remainder of the code modulo a value mixed from a constant and RandomSeeds.nextInt3()
    // selects the case, so the caller's code is never compared directly.
    int operation = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (operation) {
      case 57: {
        ResultObserver4<? super T> observer = (ResultObserver4<? super T>) args[0];
        // No filtering happens here; each subscribe adds a new wrapper to the source, so
        // subscribing twice registers two listeners.
        source.addListener(new FilterObserver2<T>(observer, predicate));
        return null;
      }
      default:
        // The reduced code, not the original, is what the superclass receives.
        return super.invoke(operation, args);
    }
  }

  // Routes an operation code to the static implementation it selects.
  public static Object dispatchStatic(int i, Object... args) {
    Object result;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 75: {
        ElementIterable iterable = (ElementIterable) args[0];
        // Builds the null-check message one code point at a time: each value becomes key + key +
        // pos + decoded value, summed with carry loops where XOR gives the partial sum and the
        // shifted AND gives the carry.
        short key = (short) (SeedGenerator.getSeed() ^ 0x12e6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int sum = key;
          int addend = key;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          int addend2 = key;
          while (addend2 != 0) {
            int partial = sum ^ addend2;
            addend2 = (sum & addend2) << 1;
            sum = partial;
          }
          int addend3 = pos;
          while (addend3 != 0) {
            int partial = sum ^ addend3;
            addend3 = (sum & addend3) << 1;
            sum = partial;
          }
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codes[pos] = codec.encode(sum);
          // (pos & 1) + (pos | 1) equals pos + 1, for example pos 2 gives 0 + 3 = 3.
          pos = (pos & 1) + (pos | 1);
        }
        // The null check runs before iterator() is called.
        MessageTask.checkNotNull(iterable, new String(codes, 0, pos));
        Iterator iterator = iterable.iterator();
        if (!iterator.hasNext()) {
          result = null;
          break;
        }
        // Elements must be Number; the first seeds the minimum, so 3, 1, 2 traces 3 to 1 to 1.
        // Math.min returns NaN once any element is NaN.
        double min = ((Number) iterator.next()).doubleValue();
        while (iterator.hasNext()) {
          min = Math.min(min, ((Number) iterator.next()).doubleValue());
        }
        result = min;
        break;
      }
      case 77: {
        // The casts need boxed Long values, since invoke-style callers pass Object arrays.
        long delayMs = (Long) args[0];
        long timeoutMs = (Long) args[1];
        TimeUnit timeUnit = (TimeUnit) args[2];
        AbstractScheduler2 scheduler = (AbstractScheduler2) args[3];
        int seed = SeedGenerator.getSeed();
        ObjectOps.requireNonNull(timeUnit, ToggleState.decodeString("",
            (short) ((seed | 0x4af9) & (~seed | ~19193))));
        ObjectOps.requireNonNull(scheduler, BlockingFuture.decodeString("",
            (short) (MaskSource.seed() ^ 0x563c)));
        // Negative durations become zero, so a delay of -5 is used as 0.
        result = Writer2
            .wrap(new TimerObservable7(Math.max(0L, delayMs),
                Math.max(0L, timeoutMs),
                timeUnit, scheduler));
        break;
      }
      default:
        return null;
    }
    return result;
  }

  @Override
  public void subscribe(ResultObserver4<? super T> observer) {
    accessTable(461637, observer);
  }

  @Override
  public Object invoke(int i, Object... args) {
    return accessTable(i, args);
  }
}
