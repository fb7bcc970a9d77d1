/*
 * Finds the smallest float a selector gives for a map's entries, and builds a timed Observable7 on
 * the computation scheduler. Both go through dispatchStatic, which returns null when a code
 * matches no case.
 */
package zs;

import app.core.*;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

public final class MapTimerUtils {
    public final static float minValue(Map $receiver, KeyExtractor selector) {
        return (Float)dispatchStatic(13190, $receiver, selector);
    }
    public static Object dispatchStatic(int code, Object... args) {
        int caseId = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 2: {
                Map $receiver = (Map)args[0];
                KeyExtractor selector = (KeyExtractor)args[1];
                int maskSeed = MaskSeed.value();
                ParamChecks.checkNotNull($receiver, HintDecoder.decode("", (short) ((maskSeed | 0xffffd3c7) & (~maskSeed | ~-11321))));
                ParamChecks.checkNotNull(selector, TextDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff9a92)));
                Iterator iterator = $receiver.entrySet().iterator();
                if (!iterator.hasNext())
                    throw new NoSuchElementException();
                // The first entry seeds the minimum so no sentinel is needed; an empty map throws
                // NoSuchElementException, and because Math.min keeps NaN, one NaN key makes the
                // result NaN.
                float minValue = ((Number)selector.extractKey(iterator.next())).floatValue();
                while (iterator.hasNext()) {
                    float v = ((Number)selector.extractKey(iterator.next())).floatValue();
                    minValue = Math.min(minValue, v);
                }
                return Float.valueOf(minValue);
            }
            case 3:
                Long limit = (Long)args[0];
                TimeUnit unit = (TimeUnit)args[1];
                // The limit arrives boxed from toDuration's long argument; the scheduler is always
                // the computation scheduler here.
                return ConcurrentHelpers.createTimedTask(limit, unit, SchedulerHub.getComputationScheduler());
        }
        return null;
    }
    public final static Observable7 toDuration(long v, TimeUnit unit) {
        return (Observable7)dispatchStatic(270357, v, unit);
    }
}
