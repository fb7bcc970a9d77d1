package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.dortevik.revelocksdklib.models.MetricRecord;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import app.core.CodecBase;
import app.core.KeyTable;
import app.core.SeedState;
import app.core.StringCharReader;
import app.core.TextDecoder;
import app.core.TextUnmasker;

/**
 * Collects three-axis sensor samples and queues them as metric records.
 *
 * @see BaseSensorListener
 */
@Component
public class AccelerometerCollector extends BaseSensorListener {
    
    /** Latest sensor values buffer [x, y, z] */
    public final float[] sensorValues = new float[3];
    
    @Inject
    public AccelerometerCollector(
            Context context,
            EventBatcher eventBatcher,
            TaskExecutor taskExecutor,
            SessionState dataStore,
            ServerClock clock,
            ConfigService provider) {
        super(context, eventBatcher, taskExecutor, dataStore, clock, provider, 4);
    }
    
    /**
     * {@inheritDoc}
     * 
     * <p>Copies the x, y and z values from the event, queues them as a
     * metric record and flushes one pending timestamp when the base
     * listener is ready.</p>
     * 
     * @param event Contains the x, y, z values
     */
    @Override
    public void processEvent(SensorEvent event) {
        // Copy the first three event values
        sensorValues[0] = event.values[0];
        sensorValues[1] = event.values[1];
        sensorValues[2] = event.values[2];
        
        roundValues(sensorValues, sensorValues);
        
        // Create and add metric record
        MetricRecord record = new MetricRecord();
        record.submitMetrics(ServerClock.getLastSync(), sensorValues[0], sensorValues[1], sensorValues[2], settings.getPendingKey());
        sampleBuffer.addRecord(record);
      

        if (isReadyToFlush()&& !timestamps.isEmpty()) {
            flushPending(timestamps.remove(0));
        }
        
        logValues(sensorValues);
    }
    
    /**
     * {@inheritDoc}
     * 
     * @param sensor Affected sensor instance
     * @param accuracy New accuracy level
     */
    @Override
    public void processSensor(Sensor sensor, int accuracy) {
        // Accuracy changes are ignored
    }
    
    /**
     * {@inheritDoc}
     * 
     * @param timestamp Batch completion timestamp in milliseconds
     */
    @Override
    public void onBatchComplete(long timestamp) {
       scheduleUnregister(timestamp);
    }
    
    /**
     * Builds one debug string per axis when debug output is enabled.
     * The strings are not emitted.
     * 
     * @param values Sensor data array containing x, y, z values
     */
    private void logValues(float[] values) {
        if (Logger2.isWarningEnabled()) {
            StringBuilder xLog = new StringBuilder();
            int xSeed = SeedState.value();
            xLog.append(TextDecoder.decode("", (short) (xSeed ^ 0x5942))).append(values[0]);
            StringBuilder yLog = new StringBuilder();
            int ySeed = SeedState.value();
            short yKey = (short) (ySeed ^ 0x2c80);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.forChar(ch);
                int code = codec.decode(ch);
                short[] keys = KeyTable.keys;
                short mask = keys[index % keys.length];
                int shift = yKey + yKey + index;
                chars[index] = codec.encode((mask ^ shift) + code);
                index++;
            }
            yLog.append(new String(chars, 0, index)).append(values[1]);
            StringBuilder zLog = new StringBuilder();
            int zSeed = SeedState.value();
            zLog.append(TextUnmasker.decode("", (short) (zSeed ^ 0x7e81))).append(values[2]);
           
        }
    }
}
