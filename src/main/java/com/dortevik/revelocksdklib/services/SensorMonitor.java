package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import app.core.CodecBase;
import app.core.RandomSeeds;
import app.core.Sequence;
import app.core.StringCharReader;
import com.dortevik.revelocksdklib.models.ValueEvent;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

@Component2
public class SensorMonitor extends BaseSensorListener {

    // I N J E C T ==============================================

    @Inject2
    public SensorMonitor(Context context, EventBatcher eventBatcher, TaskExecutor taskExecutor, SessionState sessionState, ServerClock serverClock, ConfigService configService) {
        super(context, eventBatcher, taskExecutor, sessionState, serverClock, configService, Sensor.TYPE_PROXIMITY);
    }

    private void logValue(float value) {
        if (Diagnostics.isEnabled()) {
            StringBuilder builder = new StringBuilder();
            // decode the message prefix
            short seed = (short) (Sequence.seed() ^ 0xffffec69);
            String encoded = "|qK.i*=t\u000b>";
            int[] codePoints = new int[encoded.length()];
            StringCharReader reader = new StringCharReader(encoded);
            int index = 0;
            while (reader.hasNext()) {
                int current = reader.next();
                CodecBase codec = CodecBase.of(current);
                int decoded = codec.decode(current);
                short[] keys = RandomSeeds.KEYS;
                short key = keys[index % keys.length];
                int mask = seed + index;
                codePoints[index] = codec.encode(decoded - (mask ^ key));
                index++;
            }
            builder.append(new String(codePoints, 0, index)).append(value);
        }
    }

    // O V E R R I D E ============================================

    @Override
    public void processSensor(Sensor sensor, int sensorDelay) {
    }

    @Override
    public void processEvent(SensorEvent sensorEvent) {
        float value = Math.round(sensorEvent.values[0]);
        ValueEvent vle = new ValueEvent();
        vle.sendValue(ServerClock.getLastSync(), value, this.settings.getPendingKey());

        sampleBuffer.addEntry(vle);

        if (isReadyToFlush() && !timestamps.isEmpty()) {
            flushPending(timestamps.remove(0).longValue());
        }
        logValue(value);
    }

    @Override
    public void onBatchComplete(long executionTime) {
        scheduleUnregister(executionTime);
    }
}
