package app.core;

import com.brightcove.player.event.Default;

import java.util.Collection;

/**
 * Resets the state of the player's host when notified.
 */
public class PlayerEventListener3 implements DispatchCallback {

  public final LifecycleEventPlugin player;

  public PlayerEventListener3(LifecycleEventPlugin player) {
    this.player = player;
  }

  public static Registry defaultRegistry() {
    return Registries.DEFAULT;
  }

  /** Adds every value that the condition rejects to the destination and returns the destination. */
  public static final Collection addRejected(double[] values, Collection destination,
      ValueCondition condition) {
    for (int i = 0, n = values.length; i < n; i++) {
      double value = values[i];
      if (!(Boolean) condition.evaluate(value)) {
        destination.add(value);
      }
    }
    return destination;
  }

  @Override
  @Default
  public void setListener(PropertyMap listener) {
    player.player.getHost().resetState();
  }
}
