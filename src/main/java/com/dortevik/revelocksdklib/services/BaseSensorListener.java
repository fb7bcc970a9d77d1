/*
 * Base for Android sensor listeners that register for one sensor type, gate incoming events and
 * hand buffered samples to an EventBatcher. Each public method forwards a selector to dispatch,
 * and handleInternal picks a body by that selector modulo a value mixed from RandomSeeds; the case
 * comments label which method each body serves. start registers only after isBlocked finds the
 * sensor type allowed by the ConfigService. The body labelled processEvent throttles events to the
 * subclass. flushPending drains sampleBuffer into publish once a SensorRetryTask gets its
 * timestamp accepted by addTimestamp.
 */
package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.KeyTable;
import app.core.RandomSeeds;
import app.core.SeedGenerator;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.StringDecoderA;
import app.core.StringDecoderB;
import com.dortevik.revelocksdklib.models.EventBatch;
import com.dortevik.revelocksdklib.models.TimedListModel;
import com.dortevik.revelocksdklib.utils.BoundedQueue;

public abstract class BaseSensorListener implements SensorEventListener, Lifecycle {
    /**
     * These values equal the android.hardware.Sensor TYPE_ constants for the same sensors, so
     * sensorType can go straight to SensorManager.getSensorList.
     */
    public final static int GYROSCOPE_TYPE = 4;
    public final static int LIGHT_TYPE = 5;
    public final static int PROXIMITY_TYPE = 8;
    public final static int LINEAR_ACCELERATION_TYPE = 10;
    public final static int ROTATION_VECTOR_TYPE = 11;
    /**
     * Compared against wall-clock milliseconds from System.currentTimeMillis, not against
     * SensorEvent timestamps.
     */
    final public int minIntervalMs = 200;  // Throttle sensor events to one sample per 200ms
    /**
     * isReadyToFlush compares its getCurrentTime against the stored timestamps, so accepted
     * timestamps need the same time base.
     */
    final public ServerClock clock;
    /**
     * Wall-clock time of the last event actually handed to processEvent; it starts at 0, so the
     * first ready event passes the throttle.
     */
    public long lastSampleTime;
    //If there is no timestamp recording in last cool down time, start recording.
    public final int windowMs = 2000;
    /**
     * Kept in strictly ascending order, because addTimestamp only appends a value more than
     * windowMs above the last one; isReadyToFlush reads index 0, the oldest.
     */
    public List<Long> timestamps = Collections.synchronizedList(new ArrayList<>());
    public int sensorType;
    public Context context;
    public SensorManager sensorManager;
    public SessionState settings;
    public TaskExecutor scheduler;
    public final EventBatcher dataSink;
    /**
     * Set for every event seen while settings are ready, whether or not that event passes the
     * throttle.
     */
    public long lastEventTime;
    /**
     * flushPending snapshots and clears this while holding the instance monitor.
     */
    public BoundedQueue<TimedListModel> sampleBuffer;
    /**
     * isBlocked asks isFeatureAllowed on it for each guarded sensor type.
     */
    public final ConfigService sensorChecker;

    public BaseSensorListener(Context context, EventBatcher deliverer, TaskExecutor processor, SessionState settings,
                       ServerClock serverClock, ConfigService sensorChecker, int type) {
        this.context = context;
        this.dataSink = deliverer;
        this.settings = settings;
        this.scheduler = processor;
        this.clock = serverClock;
        // getPriority runs before sensorManager and the later fields are set; the body labelled
        // getPriority returns 10 and reads none of them.
        this.sampleBuffer = new BoundedQueue<>(getPriority());
        // decode the obfuscated string
        int seed = IntSource.get();
        // The key is the complement of seed XOR 0xd0a, because ~-3339 equals 0xd0a and (a & b) |
        // (~a & ~b) is ~(a ^ b).
        short key = (short) (~-3339 & seed | ~seed & ~0xd0a);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            // (~index & key | ~key & index) is index XOR key, so each character's value is lowered
            // by that amount before re-encoding.
            codes[index] = codec.encode(codec.decode(ch) - (~index & key | ~key & index));
            int carry = 1;
            // Adds 1 to index by ripple carry: for index 3 the passes give 2 with carry 2, then 0
            // with carry 4, then 4 with carry 0.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index now equals the count of characters written, so only the filled part of codes forms
        // the name given to getSystemService.
        sensorManager = (SensorManager) context.getSystemService(new String(codes, 0, index));
        this.sensorChecker = sensorChecker;
        this.sensorType = type;
    }

    private int getPriority() {
        return (int) dispatch(501156);
    }

    public void publish(EventBatch object) {
        dispatch(257169,object);
    }

    public void roundValues(float[] inputVals, float[] taggedVals) { dispatch(145072,inputVals,taggedVals); }

    /**
     * Timestamp management
     */

    public boolean addTimestamp(long timestamp) {
        return (boolean) dispatch(243983,timestamp);
    }

    private boolean isBlocked() {
        return (boolean) dispatch(362683);
    }

    public abstract void onBatchComplete(long timestamp);

    public void scheduleUnregister(long timestamp) {
        dispatch(336301,timestamp);
    }

    public void flushPending(long timestamp) {
        dispatch(586874,timestamp);
    }

    public boolean isReadyToFlush() {
        return (boolean) dispatch(553905);
    }

    /**
     * android.hardware.SensorEventListener implementation
     */

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        dispatch(346013,sensor,accuracy);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Raw sensor callbacks arrive here on the handler passed at registration in start.
        dispatch(491527,event);
    }

    public abstract void processSensor(Sensor sensor, int accuracy);
    public abstract void processEvent(SensorEvent event);

    /**
     * Lifecycle
     */

    @Override
    public boolean start() {
        return (boolean) dispatch(389369);
    }

    @Override
    public boolean stop() {
        return (boolean) dispatch(175984);
    }

    // Dispatches a selector to the matching method body.
    public Object dispatch(int opcode, Object... args) {
        // Adds no checks, so any caller can reach any body by selector.
        return handleInternal(opcode, args);
    }

    private Object handleInternal(int opcode, Object... args) {
        Object result = null;
        // The case taken depends on the runtime RandomSeeds value; a selector matching no case
        // leaves result null, and wrappers that unbox it would throw NullPointerException.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 3: { // publish(EventBatch)
                EventBatch eventObject = (EventBatch) args[0];
                // The message prefix and event text are built only when warning logging is
                // enabled; delivery to dataSink below happens either way.
                if (Logger2.isWarningEnabled()) {
                    StringBuilder builder = new StringBuilder();
                    // decode the obfuscated string
                    short key = (short) (SeedGenerator.get() ^ 0x3918);
                    int seed = SeedGenerator.get();
                    // step is seed XOR 0x579a, since 0x579a equals 22426 and (~K & s) | (~s & K)
                    // is an XOR.
                    short step = (short) (~22426 & seed | ~seed & 0x579a);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodecBase codec = CodecBase.forChar(ch);
                        int value = codec.decode(ch);
                        int offset = index * step;
                        // (offset | key) & (~offset | ~key) is offset XOR key, so each value is
                        // raised by (index * step) XOR key.
                        codes[index] = codec.encode(((offset | key) & (~offset | ~key)) + value);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    builder.append(new String(codes, 0, index)).append(eventObject.toString());
                }
                dataSink.addEvent(eventObject);
                break;
            }
            case 4: { // roundValues(float[], float[])
                float[] inputValues = (float[]) args[0];
                float[] taggedValues = (float[]) args[1];
                // Both arrays need at least three elements; Math.round rounds halves up, so 1.5
                // becomes 2.0 and -1.5 becomes -1.0.
                taggedValues[0] = Math.round(inputValues[0]);
                taggedValues[1] = Math.round(inputValues[1]);
                taggedValues[2] = Math.round(inputValues[2]);
                break;
            }
            case 5: { // addTimestamp(long)
                long addingTimeStamp = (long) args[0];
                // Accepts the first timestamp, or one more than windowMs past the last accepted
                // one, returning List.add's true; otherwise false. With a last entry of 1000, 3000
                // is rejected because it is not above 3000, while 3001 is appended.
                result = timestamps.isEmpty() ? timestamps.add(addingTimeStamp) :
                    addingTimeStamp > timestamps.get((timestamps.size() - 1)) + windowMs ? timestamps.add(addingTimeStamp) : false;
                break;
            }
            case 7: { // scheduleUnregister(long)
                long timestamp = (long) args[0];
                // The retry task is posted only when isBlocked reports this sensor type
                // disallowed; otherwise nothing is scheduled.
                if (isBlocked()) scheduler.post(new SensorRetryTask(this, timestamp));
                break;
            }
            case 8: { // flushPending(long)
                long timeStamp = (long) args[0];
                // The instance monitor makes snapshot and clear one step, so an entry added under
                // the same lock cannot slip between them; publishing works from the copy.
                synchronized (BaseSensorListener.this) {
                    List<TimedListModel> list = sampleBuffer.snapshot();
                    sampleBuffer.clear();
                    for (TimedListModel event : list) {
                        // Each drained entry is stamped with the flush timestamp before it is
                        // published.
                        event.setLastTimestamp(timeStamp);
                        publish(event);
                    }
                }
                break;
            }
            case 9: { // isReadyToFlush()
                // An empty list gives false; with an oldest timestamp of 5000, server times from
                // 7000 on give true.
                result = !timestamps.isEmpty() && (clock.getCurrentTime() >= timestamps.get(0) + windowMs);
                break;
            }
            case 12: { // getPriority()
                // The constructor uses this as the sampleBuffer size.
                result = 10;
                break;
            }
            case 13: { // isBlocked()
                boolean blocked;
                // The labelled block lets a denied check set blocked and jump to the end; types
                // other than the five listed fall through to blocked = false.
                check: {
                    if (sensorType == LINEAR_ACCELERATION_TYPE) {
                        // decode the obfuscated string
                        int seed = IntSource.get();
                        // key is the complement of seed XOR 0x5e32, since ~-24115 equals 0x5e32.
                        short key = (short) (~-24115 & seed | ~seed & ~0x5e32);
                        short step = (short) (IntSource.get() ^ 0xffff917b);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodecBase codec = CodecBase.forChar(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            short mask = keys[index % keys.length];
                            int doubled = key + key;
                            int offset = index * step;
                            // (a & b) + (a | b) equals a + b, so shift is 2 * key + index * step;
                            // the next line XORs it with the KeyTable entry picked by index modulo
                            // the table length.
                            int shift = (doubled & offset) + (doubled | offset);
                            int mixed = (mask | shift) & (~mask | ~shift);
                            // Adds value into mixed with the same ripple-carry scheme used for
                            // index, stopping once no carry remains.
                            while (value != 0) {
                                int sum = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = sum;
                            }
                            codes[index] = codec.encode(mixed);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // A denied feature marks linear acceleration blocked and skips the
                        // remaining checks.
                        if (!sensorChecker.isFeatureAllowed(new String(codes, 0, index))) {
                            blocked = true;
                            break check;
                        }
                    }
                    if (sensorType == GYROSCOPE_TYPE) {
                        // decode the obfuscated string
                        int seed = SeedGenerator.get();
                        // This is seed XOR 0x3e46, as 0x3e46 equals 15942.
                        short key = (short) ((seed | 0x3e46) & (~seed | ~15942));
                        short step = (short) (SeedGenerator.get() ^ 0x1194);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodecBase codec = CodecBase.forChar(ch);
                            codes[index] = codec.encode(key + index + codec.decode(ch) + step);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        if (!sensorChecker.isFeatureAllowed(new String(codes, 0, index))) {
                            blocked = true;
                            break check;
                        }
                    }
                    if (sensorType == LIGHT_TYPE) {
                        // decode the obfuscated string
                        int seed = SeedStore.get();
                        // key is the complement of seed XOR 0x253, since ~-596 equals 0x253.
                        short key = (short) (~-596 & seed | ~seed & ~0x253);
                        short step = (short) (SeedStore.get() ^ 0xffffe059);
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodecBase codec = CodecBase.forChar(ch);
                            codes[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
                            // (index & 1) + (index | 1) is index + 1: 2 gives 0 + 3, and 3 gives 1
                            // + 3.
                            index = (index & 1) + (index | 1);
                        }
                        if (!sensorChecker.isFeatureAllowed(new String(codes, 0, index))) {
                            blocked = true;
                            break check;
                        }
                    }
                    if (sensorType == ROTATION_VECTOR_TYPE) {
                        short key = (short) (IntSource.get() ^ 0xffffaea8);
                        int seed = IntSource.get();
                        // The second key is the complement of seed XOR 0x4c30, as ~-19505 equals
                        // 0x4c30.
                        if (!sensorChecker.isFeatureAllowed(StringDecoderA.decode("", key, (short) (~-19505 & seed | ~seed & ~0x4c30)))) {
                            blocked = true;
                            break check;
                        }
                    }
                    // Proximity is blocked only when its feature is denied; every other type
                    // reaching this point is unblocked.
                    if (sensorType != PROXIMITY_TYPE
                            || sensorChecker.isFeatureAllowed(StringDecoderB.decode("",
                            (short) (SeedStore.get() ^ 0xffff82e9)))) {
                        blocked = false;
                    } else {
                        blocked = true;
                    }
                }
                result = blocked;
                break;
            }
            case 323: { // start()
                result = false;
                // A disallowed sensor type is never registered, and start returns false.
                if (!isBlocked()) {
                    List<Sensor> deviceSensors =
                        sensorManager.getSensorList(sensorType);

                    // No sensor of this type also returns false; otherwise only the first listed
                    // sensor is registered, with events delivered on the scheduler's handler.
                    if (deviceSensors.size() != 0) {
                        Sensor sensor = deviceSensors.get(0);
                        result = sensorManager.registerListener(this, sensor,
                            SensorManager.SENSOR_DELAY_NORMAL, scheduler.getHandler());
                    }
                }
                break;
            }
            case 3125: { // processSensor(Sensor, int)
                Sensor sensor = (Sensor) args[0];
                int accuracy = (int) args[1];
                try {
                    // An Exception from the subclass is swallowed so it does not escape the
                    // SensorManager callback.
                    processSensor(sensor, accuracy);
                } catch (Exception ignored) {
                }
                break;
            }
            case 3571: { // processEvent(SensorEvent)
                SensorEvent event = (SensorEvent) args[0];
                try {
                    // Events are ignored until SessionState reports ready.
                    if (settings.isReady()) {
                        lastEventTime = System.currentTimeMillis();
                        // With lastSampleTime 1000, an event at 1150 is dropped and one at 1200 is
                        // processed.
                        if (lastEventTime - lastSampleTime >= minIntervalMs) {
                            processEvent(event);
                            // Updated only after processEvent returns; if it throws, the old stamp
                            // stays and the next event is tried.
                            lastSampleTime = lastEventTime;
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 4540: { // stop()
                // Removes this listener from every sensor it is registered for and reports true
                // unconditionally.
                sensorManager.unregisterListener(this);
                result = true;
                break;
            }
        }
        return result;
    }
}
