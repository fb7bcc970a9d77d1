/*
 * Provides two static factories through dispatchFactory. One copies a float array starting from
 * the first sample the extractor rejects. The other builds a TimedCallable from a source, a
 * timeout, a unit and a scheduler. Each instance also carries its own AtomicLong counter.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class TimedCallFactory extends TaskBase {

    public final AtomicLong counter7 = new AtomicLong();

    /**
     * Returns an empty list when every sample passes the extractor.
     */
    public static final List filterSamples(float[] samples, KeyExtractor extractor) {
        return (List) dispatchFactory(237402, samples, extractor);
    }

    public static Callable timedCall(Observable5 source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler) {
        return (Callable) dispatchFactory(402253, source, timeout, unit, scheduler);
    }

    public static Object dispatchFactory(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 18: {
                float[] samples = (float[]) args[0];
                int shiftSeed = ShiftSeed.value();
                MessageTask.checkNotNull(samples, StringCipher.decode("", (short) (shiftSeed ^ 0xffff8491), (short) (ShiftSeed.value() ^ 0xffffd4eb)));
                KeyExtractor extractor = (KeyExtractor) args[1];
                MessageTask.checkNotNull(extractor, StringMask.decode("", (short) (CipherSeed.value() ^ 0xffffbe62), (short) (CipherSeed.value() ^ 0xffff95e1)));
                ArrayList result = new ArrayList();
                boolean found = false;
                float[] array = samples;
                int i = samples.length;
                for (int j = 0; j < i; j++) {
                    float f = array[j];
                    // Once the first rejected sample is found, every later sample is kept without
                    // asking the extractor; with samples 1, 2, 5, 1 and an extractor that accepts
                    // values below 3, the result is 5, 1.
                    if (found) {
                        result.add(Float.valueOf(f));
                    } else if (!((Boolean) extractor.extractKey(f))) {
                        result.add(Float.valueOf(f));
                        found = true;
                    }
                }
                return result;
            }
            case 19:
                // args[1] must be a Long, which timedCall's boxed long timeout supplies.
                return new TimedCallable((Observable5) args[0], ((Long) args[1]).longValue(), (TimeUnit) args[2], (AbstractScheduler2) args[3]);
            default:
                return null;
        }
    }
}
