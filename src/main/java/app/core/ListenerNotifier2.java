/*
 * Task that records a stopwatch under a name in an activity tracker and then tells the tracker's
 * lifecycle callbacks that an activity was created; it also carries two string helpers.
 */
package app.core;

import static app.core.NullChecks.checkNotNull;
import static app.core.ValueChecks.checkNotNullValue;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.rules.RuleChecker;
import app.lifecycle.LifecycleCallbacks;

public class ListenerNotifier2 implements Runnable {
  public final ActivityTracker registry;
  public final String name;
  public final Stopwatch value;
  public final Activity activity;

  public ListenerNotifier2(
      ActivityTracker registry,
      String name,
      Stopwatch value,
      Activity activity) {
    this.registry = registry;
    this.name = name;
    this.value = value;
    this.activity = activity;
  }

  @Override
  public void run() {
    // Stored before the callbacks run, so any callback reading sessionsByKey already finds this
    // entry.
    registry.sessionsByKey.put(name, value);

    List<LifecycleCallbacks> callbacksList = registry.fragmentCallbacks;
    // A null callback list just means nothing to notify; the map entry is still kept.
    if (callbacksList != null) {
      for (LifecycleCallbacks callbacks : callbacksList) {
        callbacks.onActivityCreated(activity);
      }
    }
  }

  public static String truncate(RuleChecker checker, String detailMessage) {
    // Null input gives an empty string rather than null.
    if (detailMessage == null) {
      return "";
    }
    // The limit is 2*1024*1024 = 2,097,152 bytes; longer text is cut to that many UTF-8 bytes and
    // decoded again.
    return detailMessage.getBytes().length <= 2*1024*1024
        ? detailMessage
        : new String(detailMessage.getBytes(StandardCharsets.UTF_8), 0, 2*1024*1024, StandardCharsets.UTF_8);
  }

  /**
   * Appends the contents of the given char array and a line break to a StringBuilder.
   *
   * @param result The StringBuilder to append to
   * @param chars The char array to append
   * @return The StringBuilder
   */
  public static final StringBuilder appendChars(StringBuilder result, char[] chars) {
    checkNotNull(result, "");
    checkNotNull(chars, "");
    result.append(chars);
    checkNotNullValue(result, "");
    result.append('\n');
    checkNotNullValue(result, "");
    return result;
  }
}
