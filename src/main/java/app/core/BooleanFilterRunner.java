/*
 * Skips a leading run of booleans while a predicate holds and returns the rest as a list, and as a
 * Runnable tells each registered lifecycle callback that the held fragment has resumed. Both paths
 * pass a fixed op code into a switch, and the case taken depends on that code and a value from
 * RandomSeeds.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.LifecycleCallbacks;

public class BooleanFilterRunner implements Runnable {
  public final ActivityTracker tracker;
  public final Fragment fragment;

  public BooleanFilterRunner(ActivityTracker tracker, Fragment fragment) {
    this.tracker = tracker;
    this.fragment = fragment;
  }

  /**
   * Returns a List in case 2 and null for any other op code. Null values or a null predicate are
   * rejected by ObjectOps.requireNonNull before the scan starts.
   */
  public static Object filterBooleans(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 2:
    {
      boolean[] values = (boolean[]) args[0];
      KeyExtractor predicate = (KeyExtractor) args[1];
      short key = (short) (RandomSeeds.nextInt3() ^ 0x71c3);
      int seed = RandomSeeds.nextInt3();
      ObjectOps.requireNonNull(values, ObservableWrapper6.decodeString("", key, (short) (~16466 & seed | ~seed & 0x4052)));
      int seed2 = RandomSeeds.nextInt3();
      ObjectOps.requireNonNull(predicate, StringDecoderB.decodeValue("", (short) ((seed2 | 0x56b0) & (~seed2 | ~22192))));
      ArrayList list = new ArrayList<>();
      // skip leading values while the predicate holds, then keep the rest
      boolean taking = false;
      // Example: values {true, true, false, true} with a predicate that returns the value itself
      // gives [false, true]. Once taking is set, the predicate is no longer called.
      for (boolean value : values) {
        if (taking) {
          list.add(Boolean.valueOf(value));
        } else if (!(Boolean) predicate.extractKey(value)) {
          list.add(Boolean.valueOf(value));
          taking = true;
        }
      }
      return (List) list;
    }
    default:
      return null;
    }
  }

  public static final List selectBooleans(boolean[] values, KeyExtractor predicate) {
    return (List) filterBooleans(316514, values, predicate);
  }

  private Object notifyListeners(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 4085:
    {
      // A null callback list means nothing is registered, so no event is sent. Otherwise each
      // callback is called in list order.
      List<LifecycleCallbacks> clients = tracker.fragmentCallbacks;
      if (clients != null) {
        for (LifecycleCallbacks callbacks : clients) {
          callbacks.onFragmentResumed(fragment);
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
    notifyListeners(142559);
  }

  public Object dispatch(int p1, Object... p2) {
    return notifyListeners(p1, p2);
  }
}
