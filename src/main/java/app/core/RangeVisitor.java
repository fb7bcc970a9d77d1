/*
 * Forwards a property map to the analytics plugin whenever a listener is set, and builds a range
 * from a start value and an exclusive end.
 */
package app.core;

public final class RangeVisitor implements DispatchCallback {
    public final AnalyticsPlugin plugin;

    public RangeVisitor(AnalyticsPlugin analyticsPlugin) {
        this.plugin = analyticsPlugin;
    }

    // The upper bound is exclusive; no range fits below Long.MIN_VALUE.
    public static final Range range(final long $this$range, final long min) {
        // The guard stops min - 1 from wrapping around to Long.MAX_VALUE; range(3, 10) gives
        // Range(3, 9).
        return (min > Long.MIN_VALUE) ? new Range($this$range, min - 1L) : Range.EMPTY.empty();
    }

    @Override
    public final void setListener(final PropertyMap dispatcher) {
        AnalyticsPlugin.sendAnalytics(this.plugin, dispatcher, "");
    }
}
