/*
 * Shared do-nothing tick callback: onTick hands its timing data and elapsed time to handle, which
 * unboxes the time and returns null without acting on either value.
 */
package app.core;

public final class NullTickListener implements TimedCallback {
  /**
   * The class holds no state, so this one instance can serve every caller.
   */
  public static final NullTickListener INSTANCE = new NullTickListener();

  private Object handle(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6013:
        StringTriple timingData = (StringTriple) objArr[0];
        ((Long) objArr[1]).longValue();
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onTick(StringTriple timingData, long elapsedMs) {
    handle(210427, timingData, Long.valueOf(elapsedMs));
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return handle(i, objArr);
  }
}
