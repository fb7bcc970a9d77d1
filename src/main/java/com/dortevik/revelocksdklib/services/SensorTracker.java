/*
 * Rounds the first value of each light sensor event to a whole number, pairs it with the clock's
 * last sync time and the session's pending key, and appends it to the inherited sample buffer.
 * After each sample, if the base listener reports it is ready to flush and a timestamp is queued,
 * the oldest queued timestamp is passed to flushPending; when a batch completes, unregistration is
 * scheduled for that event time.
 */
package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.dortevik.revelocksdklib.models.ValueEvent;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import app.core.SeedGenerator;
import app.core.TextDecoder;

/**
 * Records rounded readings of the first sensor value.
 */
@Component
public class SensorTracker extends BaseSensorListener {
    @Inject
    public SensorTracker(
            Context context,
            EventBatcher collector,
            TaskExecutor scheduler,
            SessionState session,
            ServerClock clock,
            ConfigService config) {
        super(
                context,
                collector,
                scheduler,
                session,
                clock,
                config,
                Sensor.TYPE_LIGHT);
    }

    @Override
    public void processSensor(final Sensor sensor, final int eventType) {
    }

    @Override
    public void processEvent(final SensorEvent event) {
        // Math.round returns an int that is widened back to float, so a reading of 12.6 is stored
        // as 13.0 and 12.4 as 12.0.
        final float value = Math.round(event.values[0]);
        final ValueEvent record = new ValueEvent();
        record.sendValue(clock.getLastSync(), value, settings.getPendingKey());
        sampleBuffer.add(record);

        // The isEmpty check keeps remove(0) from throwing on an empty queue, and removing index 0
        // consumes timestamps oldest first.
        if (isReadyToFlush() && !timestamps.isEmpty()) {
            flushPending(timestamps.remove(0));
        }

        recordValue(value);
    }

    @Override
    public void onBatchComplete(long eventTime) {
        scheduleUnregister(eventTime);
    }

    private void recordValue(float value) {
        if (Logger2.isWarningEnabled())
            new StringBuilder()
                    .append(TextDecoder.decode("Gojem_och<%", (short) (SeedGenerator.getSeed() ^ 0x1891)))
                    .append(value);
    }
}
