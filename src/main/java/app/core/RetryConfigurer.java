/*
 * Copies a positive duration from a property event into the shared AnalyticsPlugin, and offers a
 * static minimum of two longs. setListener forwards the event's map to applyConfig. Values of zero
 * or below leave durationSec unchanged.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class RetryConfigurer implements DispatchCallback {
    public static final long min(long j, long j2) {
        return ((Long) minLongDispatch(362672, Long.valueOf(j), Long.valueOf(j2))).longValue();
    }

    public final AnalyticsPlugin config;

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return applyConfig(i, objArr);
    }

    public static Object minLongDispatch(int i, Object... objArr) {
        if (i % (0x7c9f1820 ^ HttpException.nextInt3()) == 2) {
            long longValue = ((Long) objArr[0]).longValue();
            long longValue2 = ((Long) objArr[1]).longValue();
            // Ties return the first argument; min(5, 3) gives 3.
            return longValue > longValue2 ? Long.valueOf(longValue2) : Long.valueOf(longValue);
        } else {
            return null;
        }
    }

    public RetryConfigurer(AnalyticsPlugin analyticsPlugin) {
        this.config = analyticsPlugin;
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        applyConfig(547259, propertyMap);
    }

    private final Object applyConfig(int i, Object... objArr) {
        if (i % (0x7c9f1820 ^ HttpException.nextInt3()) != 6551) {
            return null;
        }
        Map<String, Object> properties = ((PropertyMap) objArr[0]).properties;
        int i2 = HttpException.nextInt3();
        int seedIndex = HttpException.nextInt3();
        // The value under the decoded key must be present and must be an Integer. A missing entry
        // yields null, and intValue() then throws NullPointerException; a value of another type
        // throws ClassCastException.
        Integer num = (Integer) properties.get(ScheduledTaskPool.decodeSegment("", (short) (i2 ^ 0x533f), (short) (seedIndex ^ 0x63d3)));
        if (num.intValue() > 0) {
            this.config.durationSec = num.intValue();
        }
        return null;
    }
}
