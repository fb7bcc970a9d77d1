/*
 * Provides a visitor over a long array and a helper that creates and schedules a repeating timer.
 */
package app.core;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public final class TimerScheduler {

  /**
   * Despite the name, this returns the input array itself. It only calls op with each index and
   * value, ignoring the results.
   */
  public static final long[] copyLongs(long[] values, Combiner op) {
    long[] result = values;
    int i = 0;
    int idx = 0;
    int n = values.length;
    while (i < n) {
      long v = values[i];
      int currentIndex = idx;
      idx++;
      op.combine(currentIndex, v);
      i++;
    }
    return result;
  }

  public static final Timer startTimer(String name, boolean daemon,
      Date firstTime, long period, KeyExtractor action) {
    Timer timer = TimerObservable.newTimer(name, daemon);
    // Runs action at a fixed rate starting at firstTime, every period milliseconds. The timer is
    // returned so the caller can cancel it.
    timer.scheduleAtFixedRate((TimerTask) new DelayedTask2(action), firstTime, period);
    return timer;
  }
}
