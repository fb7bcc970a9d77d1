/*
 * Tracks device orientation from sensor readings and reports it to a GeometrySink. Registration
 * attaches sensorListener to a default sensor at a 50 ms period. applySensorValues treats each
 * reading as a rotation matrix: it remaps the matrix for the current display rotation, converts it
 * to angles in degrees, and compares them with a stored baseline. The first reading, or one taken
 * after the display rotation changes, resets the baseline and sends a point. A later change larger
 * than one degree in total sends a curve and moves the baseline.
 */
package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * 设备姿态辅助类，将传感器的姿态变化回调给 GeometrySink
 */
public class OrientationTracker {

    public final SensorManager sensorManager;

    public final WindowManager windowManager;

    /**
     * Bound to this tracker at construction, so one listener instance is reused for every
     * registration.
     */
    public final SensorEventListener sensorListener = new RotationSensorListener(this);

    /**
     * Only the read in dispatchInstance is guarded by synchronized(this); callers of getListener
     * must handle null.
     */
    public GeometrySink listener;

    public static final String lookupName;

    public float[] rotationMatrix;

    public float[] orientationValues;

    /**
     * Stays false until the first reading sets the baseline; nothing shown clears it again.
     */
    public boolean hasLastOrientation;

    /**
     * Baseline azimuth in degrees. It moves together with lastPitch and lastRoll on a reset or
     * when a change crosses the one-degree threshold.
     */
    public float lastAzimuth;

    public float lastPitch;

    public float lastRoll;

    /**
     * Display rotation at the last reset; a different current rotation forces a new baseline.
     */
    public int lastRotation;

    public float[] sensorValues;

    static {
        short key = (short) (KeySeed.value() ^ 0xffffd74c);
        int seed = KeySeed.value();
        // ~-19621 is 0x4ca4, so the third argument works out to ~(seed ^ 0x4ca4).
        lookupName = TextDecoder.decode("", key, (short) (~-19621 & seed | ~seed & ~0x4ca4));
    }

    public OrientationTracker(Context context) {
        // 解码服务名
        int seed = MaskSeed.value();
        // ~-7296 is 0x1c7f, so key is ~(seed ^ 0x1c7f), cut to a short.
        short key = (short) (~-7296 & seed | ~seed & ~0x1c7f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (~length & key | ~key & length));
            // (n & 1) + (n | 1) is n + 1, so length counts the produced characters.
            length = (length & 1) + (length | 1);
        }
        SensorManager namedSensorManager = (SensorManager) context.getSystemService(new String(codes, 0, length));
        // If the name-based lookup gives null, the class-based getSystemService lookup supplies
        // the manager.
        this.sensorManager = namedSensorManager != null ? namedSensorManager : context.getSystemService(SensorManager.class); // the service-name literal was stripped

        int shiftSeed = ShiftSeed.value();
        // 2369 is 0x941, so base is shiftSeed XOR 0x941; step on the next lines is likewise
        // stepSeed XOR 0x620f.
        short base = (short) ((shiftSeed | 0x941) & (~shiftSeed | ~2369));
        int stepSeed = ShiftSeed.value();
        short step = (short) (~25103 & stepSeed | ~stepSeed & 0x620f);
        int[] windowCodes = new int["".length()];
        CharCursor windowCursor = new CharCursor("");
        int windowLength = 0;
        while (windowCursor.hasNext()) {
            int ch = windowCursor.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.values;
            // The table is read cyclically; with a table of 3 entries, index 5 uses entry 2.
            short tableKey = table[windowLength % table.length];
            // The carry loop below computes 2 * base + windowLength * step without '+'.
            int offset = base + base;
            int carry = windowLength * step;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int mixed = (tableKey | offset) & (~tableKey | ~offset);
            windowCodes[windowLength] = mapper.fromCode((mixed & code) + (mixed | code));
            windowLength = (windowLength & 1) + (windowLength | 1);
        }
        WindowManager namedWindowManager = (WindowManager) context.getSystemService(new String(windowCodes, 0, windowLength));
        this.windowManager = namedWindowManager != null ? namedWindowManager : context.getSystemService(WindowManager.class); // the service-name literal was stripped
        // Requires windowManager to be set already, because the rotation comes from its default
        // display.
        this.lastRotation = getDisplayRotation();
    }


    @Nullable
    public static Sensor registerSensor(OrientationTracker receiver, int sensorId) {
        return (Sensor) dispatch(408833, receiver, sensorId);
    }

    @Nullable
    private Sensor doRegisterSensor(int sensorId) {
        Sensor sensor = sensorManager.getDefaultSensor(sensorId);
        if (sensor != null) {
            // 50000us = 50ms
            sensorManager.registerListener(sensorListener, sensor, 50000);
        }
        return sensor;
    }

    @Nullable
    public GeometrySink getListener() {
        // Goes through dispatchInstance, which reads the listener field under the instance lock.
        return (GeometrySink) dispatchInstance(553897);
    }

    public static void applySensorValues(OrientationTracker receiver, float[] values) {
        dispatch(580278, receiver, values);
    }

    private void setSensorValues(float[] values) {
        final int DISPLAY_ROLL = getDisplayRotation();
        int axisX, axisY;

        // The axis pair depends on display rotation; the default branch covers ROTATION_0 and any
        // other value.
        switch (DISPLAY_ROLL) {
            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_X;
                axisY = SensorManager.AXIS_Y;
                break;
            default:
                axisX = SensorManager.AXIS_Y;
                axisY = SensorManager.AXIS_X;
                break;
        }
        // The output array has the input's length so that remapCoordinateSystem can write a matrix
        // of the same size.
        float[] remapped = new float[values.length];
        SensorManager.remapCoordinateSystem(values, axisX, axisY, remapped);
        // getOrientation gives azimuth, pitch and roll in radians, and each is converted to
        // degrees below.
        float[] orientation = SensorManager.getOrientation(remapped, new float[3]);
        float azimuth = (float) Math.toDegrees(orientation[0]);
        float pitch = (float) Math.toDegrees(orientation[1]);
        float roll = (float) Math.toDegrees(orientation[2]);
        float deltaAzimuth = 0f;
        float deltaPitch = 0f;
        float deltaRoll = 0f;
        // Rotation is read a second time, so it can differ from the value used for the remap if
        // the display turns in between.
        final int CURRENT_ROTATION = getDisplayRotation();
        // A reset leaves all deltas at zero, so the magnitude check below sends no curve for this
        // reading.
        if (!hasLastOrientation || CURRENT_ROTATION != lastRotation) {

            lastAzimuth = azimuth;
            lastPitch = pitch;
            lastRoll = roll;
            hasLastOrientation = true;

            lastRotation = CURRENT_ROTATION;

            // dot from start
            GeometrySink listener = getListener();
            if (listener != null) listener.drawPoint(CURRENT_ROTATION, azimuth, pitch, roll);

        } else {

            deltaAzimuth = azimuth - lastAzimuth;
            deltaPitch = pitch - lastPitch;

            // A roll that keeps its sign uses a plain difference. A sign flip adds the two values
            // instead: last -170 and now 170 give 0 rather than 340. A zero roll counts as a sign
            // change against a nonzero one.
            if (Math.signum(roll) == Math.signum(lastRoll)) {
                deltaRoll = roll - lastRoll;
            } else {
                deltaRoll = roll + lastRoll;
            }
        }

        // This is the Euclidean size of the change in degrees; deltas of 0.6 on each axis give
        // about 1.04, which passes the threshold.
        double v2 = Math.sqrt(deltaPitch * deltaPitch + deltaRoll * deltaRoll + deltaAzimuth * deltaAzimuth);
        // The baseline only moves past the threshold, so small steps add up against the old
        // baseline until together they exceed one degree.
        if (v2 > 1) {
            lastAzimuth = azimuth;
            lastPitch = pitch;
            lastRoll = roll;

            // draw curve
            GeometrySink listener = getListener();
            if (listener != null) {
                listener.drawCurve(CURRENT_ROTATION, azimuth, pitch, roll, deltaAzimuth, deltaPitch, deltaRoll);
            }
        }
    }

    public int getDisplayRotation() {
        // Returns a Surface.ROTATION_* value taken from the window manager's default display.
        return (int) dispatchInstance(145070);
    }

    private Object dispatchInstance(int dartProcedureId, Object... args) {
        switch (dartProcedureId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1:
                synchronized (this) {
                    return listener;
                }
            case 2:
                return windowManager.getDefaultDisplay().getRotation();
        }
        return null;
    }

    /**
     * Static entry for sensor registration and for applying readings; the receiver travels as
     * args[0].
     */
    public static Object dispatch(int dartProcedureId, Object... args) {
        switch (dartProcedureId % (0x7c9f1820 ^ DispatchKey.value())) {
            case 5: {
                OrientationTracker receiver = (OrientationTracker) args[0];
                int sensorId = (int) args[1];
                return receiver.doRegisterSensor(sensorId);
            }
            case 6: {
                OrientationTracker receiver = (OrientationTracker) args[0];
                float[] values = (float[]) args[1];
                receiver.setSensorValues(values);
                break;
            }
        }
        return null;
    }

    public Object dartNoSuchMethod(int dartProcedureId, Object... args) {
        return dispatchInstance(dartProcedureId, args);
    }
}
