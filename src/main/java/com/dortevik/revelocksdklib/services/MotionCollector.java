/*
 * Takes each sensor event's first three values, rounds them in place and records them with the
 * last sync time as an AccelerometerSample in the shared buffer. When the base listener reports it
 * is ready to flush, it flushes the oldest pending timestamp. dispatch maps reduced keys to this
 * class's handlers and passes every other reduced key up to the superclass. logValues assembles
 * the three values with decoded labels, and only while warning logging is enabled. The base
 * listener receives 10 as its last constructor argument, and its meaning is set there.
 */
package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import app.core.CodecBase;
import app.core.IntRangeIterator;
import app.core.IntSource;
import app.core.JsonMapAccessor;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedStore;
import app.core.StringCharReader;

import com.dortevik.revelocksdklib.models.AccelerometerSample;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

/**
 * Sensor-based motion collector.
 */
@Component2
public class MotionCollector extends BaseSensorListener {
    /**
     * Reused for every event, so it holds only the most recent rounded reading.
     */
    public final float[] lastValues = new float[3];

    @Inject2
    public MotionCollector(
        Context context,
        EventBatcher sampleBuffer,
        TaskExecutor taskExecutor,
        SessionState settings,
        ServerClock clock,
        ConfigService configService
    ) {
        super(context, sampleBuffer, taskExecutor, settings, clock, configService, 10);
    }

    @Override
    public void processEvent(SensorEvent event) {
        // Copies exactly three values; an event with fewer values makes arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy(event.values, 0, lastValues, 0, 3);
        // Source and destination are the same array, so the rounding happens in place and the
        // sample below gets rounded values.
        roundValues(lastValues, lastValues);
        AccelerometerSample sample = new AccelerometerSample();
        // The timestamp comes from the clock's last sync, not from the event. The pending key from
        // the session settings tags the sample.
        sample.record(ServerClock.getLastSync(), lastValues[0], lastValues[1], lastValues[2], settings.getPendingKey());
        sampleBuffer.add(sample);
        // Removing index 0 takes the oldest queued timestamp first. The isEmpty check keeps remove
        // from throwing when nothing is queued, even if a flush is due.
        if (isReadyToFlush() && !timestamps.isEmpty()) {
            flushPending(timestamps.remove(0));
        }
        logValues(lastValues);
    }

    /**
     * Has no effect for this collector.
     */
    @Override
    public void processSensor(Sensor sensor, int duration) {
    }

    @Override
    public void onBatchComplete(long batchId) {
        // A completed batch schedules unregistering, using the same batch id.
        scheduleUnregister(batchId);
    }

    private void logValues(float[] values) {
        if (Logger2.isWarningEnabled()){
            StringBuilder sb = new StringBuilder();
            int seed1 = IntSource.value();
            int seed2 = IntSource.value();
            sb.append(IntRangeIterator.decode("", (short) (~-18158 & seed1 | ~seed1 & ~0x46ed),
                    (short) (~-8672 & seed2 | ~seed2 & ~0x21df)))
                    .append(values[0]);

            int seed3 = RandomSource.value();
            short mask = (short) (~-9439 & seed3 | ~seed3 & ~0x24de);
            int seed4 = RandomSource.value();
            short step = (short) ((seed4 | 0xfffffb6a) & (~seed4 | ~-1174));
            // There is one slot per source character and index grows by one per character, so
            // writes never pass the end of the array.
            int[] codePoints = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.forChar(ch);
                int value = codec.toValue(ch);
                short[] shifts = JsonMapAccessor.SHIFTS;
                short shift = shifts[index % shifts.length];
                int product = index * step;
                // Each character's codec value is reduced by SHIFTS[index % length] combined with
                // index * step and mask, then turned back into a character. The modulo makes the
                // shift table repeat.
                codePoints[index] = codec.fromValue(value - (shift ^ (product & mask) + (product | mask)));
                index++;
            }
            sb.append(new String(codePoints, 0, index))
                    .append(values[1]);

            int seed5 = SeedStore.value();
            short base = (short) (~-15374 & seed5 | ~seed5 & ~0x3c0d);
            int[] codePoints2 = new int["".length()];
            StringCharReader reader2 = new StringCharReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int ch = reader2.next();
                CodecBase codec = CodecBase.forChar(ch);
                // The subtracted term is index2 XOR base, written as (~a & b | ~b & a).
                codePoints2[index2] = codec.fromValue(codec.toValue(ch) - (~index2 & base | ~base & index2));
                index2++;
            }
            sb.append(new String(codePoints2, 0, index2))
                    .append(values[2]);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // The divisor mixes a constant with RandomSeeds.nextInt3(), so which case a key reaches
        // depends on that value. A negative key gives a negative remainder and goes to default.
        int reduced = key % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 1:
                processSensor((Sensor) args[0], (Integer) args[1]);
                break;
            case 2:
                processEvent((SensorEvent) args[0]);
                break;
            case 6:
                onBatchComplete((Long) args[0]);
                break;
            case 14:
                logValues((float[]) args[0]);
                break;
            default:
                // The superclass gets the reduced key, not the original one.
                return super.dispatch(reduced, args);
        }
        return null;
    }
}
