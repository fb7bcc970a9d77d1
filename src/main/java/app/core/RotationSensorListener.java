/*
 * Feeds Android sensor events into an OrientationTracker and passes 16-element rotation matrices
 * to OrientationTracker.applySensorValues. A matrix comes either from a rotation-vector reading or
 * from a stored gravity-like vector paired with a stored magnetic reading. The file also holds two
 * unrelated static helpers, parentOf and accumulateList, routed through dispatchStatic. Each entry
 * point passes a fixed code to a dispatcher, which picks a case from the code's remainder modulo a
 * seed-derived value. The tracker's stored readings are the state shared across calls.
 */
package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RotationSensorListener implements SensorEventListener {
    public final OrientationTracker tracker;

    public RotationSensorListener(OrientationTracker tracker) {
        this.tracker = tracker;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                File file = (File) args[0];
                int seed = RandomSource.nextInt2();
                // (seed | k) & (~seed | ~k) equals seed ^ k, and this gives the key for the
                // null-check message loop below.
                short s = (short) ((seed | -23961) & (~seed | ~-23961));
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // Each code is shifted down by the key XORed with the character's position.
                    codes[i2] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s ^ i2));
                    i2++;
                }
                String str = new String(codes, 0, i2);
                MessageTask.checkNotNull(file, str);
                // A new File is built from the path string returned by PathComparator.parentPath,
                // after the argument passed the null check.
                return new File(PathComparator.parentPath(file));
            }
            case 3: {
                float[] values = (float[]) args[0];
                Object obj = args[1];
                Folder folder = (Folder) args[2];
                int seed = SeedStore.classSeed();
                // (12397 & seed) | (~seed & ~12397) is the complement of seed ^ 12397, so the two
                // seed-derived shorts are mixed differently.
                short offset = (short) ((12397 & seed) | (~seed & ~12397));
                short step = (short) (SeedStore.classSeed() ^ (-17287));
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    short[] table = JsonMapAccessor.decodeTable;
                    short s = table[i2 % table.length];
                    int i3 = offset + offset + i2 * step;
                    codes[i2] = forCode.decodeStep(((s | i3) & (~s | ~i3)) + encodeStep);
                    i2++;
                }
                String str = new String(codes, 0, i2);
                MessageTask.checkNotNull(values, str);
                int seed2 = RandomSeeds.nextInt3();
                short base = (short) ((seed2 | 24263) & (~seed2 | ~24263));
                int seed3 = RandomSeeds.nextInt3();
                short shift = (short) ((seed3 | 16753) & (~seed3 | ~16753));
                int[] codes2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar = stringCharReader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // In this loop the shift is base plus position plus shift, all added, where
                    // the loops above use XOR.
                    int i5 = base + i4 + forCode.encodeStep(nextChar);
                    codes2[i4] = forCode.decodeStep(i5 + shift);
                    i4++;
                }
                String str2 = new String(codes2, 0, i4);
                MessageTask.checkNotNull(folder, str2);
                // An empty array gives a one-element list holding only the initial value, built by
                // ListFactory.of.
                if (values.length == 0) {
                    return ListFactory.of(obj);
                }
                // The capacity is length + 1: the initial value plus one folded result per float.
                // Each step folds the index, the previous accumulator and the value. For example,
                // values {1f, 2f} and start 0 with a folder returning acc + value give [0, 1, 3].
                ArrayList arrayList = new ArrayList(values.length + 1);
                arrayList.add(obj);
                Object obj2 = obj;
                int length = values.length;
                int i6 = 0;
                while (i6 < length) {
                    obj2 = folder.fold(i6, obj2, values[i6]);
                    arrayList.add(obj2);
                    i6++;
                }
                return arrayList;
            }
            default:
                return null;
        }
    }

    private final Object dispatchSensor(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // The accuracy argument is only unboxed, and no tracker state changes.
            case 3125:
                ((Integer) args[1]).intValue();
                return null;
            case 3571:
                SensorEvent sensorEvent = (SensorEvent) args[0];
                // Type 11 is Sensor.TYPE_ROTATION_VECTOR, which converts directly into a 4x4
                // matrix, so the stored readings are not consulted on this path.
                if (sensorEvent.sensor.getType() == 11) {
                    float[] values = new float[16];
                    SensorManager.getRotationMatrixFromVector(values, sensorEvent.values);
                    OrientationTracker.applySensorValues(this.tracker, values);
                } else {
                    switch (sensorEvent.sensor.getType()) {
                        // Types 1, 2 and 9 are accelerometer, magnetic field and gravity. Each
                        // reading is copied because the platform may reuse the event's values
                        // array.
                        case 1:
                            this.tracker.sensorValues = Arrays.copyOf(sensorEvent.values, sensorEvent.values.length);
                            break;
                        case 2:
                            this.tracker.rotationMatrix = Arrays.copyOf(sensorEvent.values, sensorEvent.values.length);
                            break;
                        case 9:
                            this.tracker.orientationValues = Arrays.copyOf(sensorEvent.values, sensorEvent.values.length);
                            break;
                        // Any other sensor type returns without touching the tracker or
                        // recomputing a matrix.
                        default:
                            return null;
                    }
                    // A stored gravity reading takes precedence over the accelerometer reading.
                    // Nothing is computed until a gravity-like vector and a magnetic reading both
                    // exist.
                    float[] values2 = this.tracker.orientationValues != null ? this.tracker.orientationValues : this.tracker.sensorValues;
                    if (values2 != null && this.tracker.rotationMatrix != null) {
                        float[] values3 = new float[16];
                        // No inclination matrix is requested (null), and the stored magnetic
                        // reading is passed as the geomagnetic vector.
                        SensorManager.getRotationMatrix(values3, null, values2, this.tracker.rotationMatrix);
                        OrientationTracker.applySensorValues(this.tracker, values3);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static final File parentOf(File file) {
        return (File) dispatchStatic(501146, file);
    }

    public static final List accumulateList(float[] values, Object obj, Folder folder) {
        return (List) dispatchStatic(527523, values, obj, folder);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        dispatchSensor(365795, sensor, Integer.valueOf(i));
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        dispatchSensor(583843, sensorEvent);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchSensor(i, args);
    }
}
