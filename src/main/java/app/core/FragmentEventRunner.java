/*
 * As a Runnable, tells each registered lifecycle callback that the held fragment was destroyed.
 * Its static side computes the minimum over a map's entries and wraps a SubscriptionListener as an
 * Observable7. Each public entry point passes a fixed op code into a switch, and the case taken
 * depends on that code and a value from RandomSeeds.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.lifecycle.LifecycleCallbacks;

public class FragmentEventRunner implements Runnable {
  public final ActivityTracker tracker;
  public final Fragment fragment;

  public FragmentEventRunner(ActivityTracker tracker, Fragment fragment) {
    this.tracker = tracker;
    this.fragment = fragment;
  }

  public static final Double minValue(Map map, KeyExtractor extractor) {
    return (Double) dispatchStatic(356078, map, extractor);
  }

  public static Observable7 unwrapValue(SubscriptionListener listener) {
    return (Observable7) dispatchStatic(131883, listener);
  }

  /**
   * Returns a Double in case 2, an Observable7 in case 3 and null otherwise. In case 2, null also
   * means the map was empty.
   */
  public static Object dispatchStatic(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 2:
    {
      Map map = (Map) args[0];
      KeyExtractor extractor = (KeyExtractor) args[1];
      int seed = RandomSource.nextInt2();
      ObjectOps.requireNonNull(map, ReduceSingleObserver.decodeText("", (short) (~-24184 & seed | ~seed & ~0x5e77)));
      short key = (short) (RandomSource.nextInt2() ^ 0xffff85ef);
      int seed2 = RandomSource.nextInt2();
      ObjectOps.requireNonNull(extractor, LongArrayFiller.decryptString("", key, (short) ((seed2 | 0xffff89d0) & (~seed2 | ~-30256))));
      Iterator iterator = map.entrySet().iterator();
      if (!iterator.hasNext()) {
        return null;
      }
      // The first entry seeds the minimum, so no sentinel value is needed. The extractor receives
      // Map.Entry objects rather than keys and must return a Number. Example: extracted values
      // 4.0, 1.5 and 9 give 1.5. A NaN from any entry makes Math.min return NaN.
      double accumulator = ((Number) extractor.extractKey(iterator.next())).doubleValue();
      while (iterator.hasNext()) {
        accumulator = Math.min(accumulator, ((Number) extractor.extractKey(iterator.next())).doubleValue());
      }
      return accumulator;
    }
    case 3:
    {
      SubscriptionListener listener = (SubscriptionListener) args[0];
      NullChecks.checkParameter(listener, StringComparator.decodeString("", (short) (IntSource.next() ^ 0xfffff05b), (short) (IntSource.next() ^ 0xfffff605)));
      // A listener that is already an Observable7 is rejected with IllegalArgumentException. Any
      // other listener is wrapped in a MapConverter and passed to ByteFilterCallable.withDefaults.
      if (listener instanceof Observable7) {
        int seed = SeedState.getSeedIndex();
        short key = (short) (~25404 & seed | ~seed & 0x633c);
        int seed2 = SeedState.getSeedIndex();
        throw new IllegalArgumentException(UuidTypeHandler.decodeString("", key, (short) (~14484 & seed2 | ~seed2 & 0x3894)));
      }
      return ByteFilterCallable.withDefaults(new MapConverter(listener));
    }
    default:
      return null;
    }
  }

  private Object notifyListeners(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 4085:
    {
      // Sends onFragmentDestroyed to each callback in list order. A null list skips delivery.
      List<LifecycleCallbacks> clients = tracker.fragmentCallbacks;
      if (clients != null) {
        for (LifecycleCallbacks callbacks : clients) {
          callbacks.onFragmentDestroyed(fragment);
        }
      }
      return null;
    }
    default:
      return null;
    }
  }

  @Override
  public void run() {
    notifyListeners(287627);
  }

  public Object dispatch(int p1, Object... p2) {
    return notifyListeners(p1, p2);
  }
}
