package com.dortevik.revelocksdklib.services;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.dortevik.revelocksdklib.models.LabelledEvent;
import com.dortevik.revelocksdklib.models.MetricsEvent;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import app.core.CharCodec;
import app.core.CodePointIterator;
import app.core.DualKeyDecoder;
import app.core.KeySource;
import app.core.KeyTable;
import app.core.MaskSource;
import app.core.OffsetSource;
import app.core.SaltSource;
import app.core.SeedSource;
import app.core.StringDecoder;
import app.core.TextDecoder;

/**
 * 方向传感器监听器，把旋转向量换算成方向角度并记录相应事件。
 */
@Component
public class OrientationSensor extends BaseSensorListener {

    public static final String labelText;
    public static final String valueText;

    static {
        // 解码内嵌的字符串常量
        short offset = (short) (SeedSource.value() ^ 0x3B55);
        short step = (short) (SeedSource.value() ^ 0x7B24);
        int[] decoded = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            short key = keys[index % keys.length];
            int mix = index * step + offset;
            decoded[index] = codec.encode(code - (mix ^ key));
            index++;
        }
        labelText = new String(decoded, 0, index);
        valueText = TextDecoder.decode("", (short) (SaltSource.value() ^ 0xFFFFF750));
    }

    public final float[] rotationVector = new float[4];
    public final float[] rotationMatrix = new float[16];
    public final float[] orientation = new float[3];
    public final double[] anglesDegrees = new double[3];

    /**
     * 使用应用上下文和共享服务进行初始化。
     */
    @Inject
    public OrientationSensor(Context context,
                             EventBatcher sampleBuffer,
                             TaskExecutor scheduler,
                             SessionState timestamps,
                             ServerClock clock,
                             ConfigService settings) {
        super(context, sampleBuffer, scheduler, timestamps, clock, settings, Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public void processSensor(Sensor sensor, int accuracy) {
        // 精度变化不做处理
    }

    @Override
    public void processEvent(SensorEvent event) {
        System.arraycopy(event.values, 0, rotationVector, 0, 4);
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector);
        if (SensorManager.remapCoordinateSystem(
                rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Y, rotationMatrix)) {
            SensorManager.getOrientation(rotationMatrix, orientation);
            convertToDegrees(orientation, anglesDegrees);
            roundAngles(anglesDegrees, anglesDegrees);
            MetricsEvent m = new MetricsEvent();
            m.sendMetrics(ServerClock.getLastSync(), anglesDegrees[1], anglesDegrees[0], anglesDegrees[2],
                    settings.getPendingKey());
            sampleBuffer.addEvent(m);
            if (isReadyToFlush() && !timestamps.isEmpty()) {
                Long batchTimestamp = timestamps.remove(0);
                long ts = batchTimestamp;
                flushPending(ts);
            }
            logAngles(anglesDegrees);
        }
    }

    @Override
    public void onBatchComplete(final long batchTimestamp) {

        // 解码用于功能检查的键
        short base = (short) (MaskSource.value() ^ 0xFFFFCA6A);
        short step = (short) (MaskSource.value() ^ 0xFFFFA71D);
        int[] decoded = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            int mix = base ^ (index * step);
            decoded[index] = codec.encode(mix + code);
            index++;
        }
        String decodedKey = new String(decoded, 0, index);

        // 只有在该功能被允许的情况下才继续。
        if (sensorChecker.isFeatureAllowed(decodedKey)) {

            scheduleUnregister(batchTimestamp);

            saveSample(batchTimestamp);
        }
    }

    public void recordEvent(long batchTimestamp) {

        // 创建一个标签事件，用于描述当前的屏幕方向状态。
        LabelledEvent event = new LabelledEvent();
        event.record(
                ServerClock.getLastSync(),
                getOrientationLabel(),
                settings.getPendingKey());
        event.setLastTimestamp(batchTimestamp);

        publish(event);
    }

    private void logAngles(double[] angles) {
        if (Logger2.isWarningEnabled()) {
            // 拼接的消息未被使用
            new StringBuilder()
                    .append(DualKeyDecoder.decode("", (short) (KeySource.value() ^ 0x5CA4),
                            (short) (KeySource.value() ^ 0x4961)))
                    .append(angles[0]);

            short secondBase = (short) (OffsetSource.value() ^ 0xFFFFB957);
            short secondExtra = (short) (OffsetSource.value() ^ 0xFFFFB512);
            int[] secondChars = new int["".length()];
            CodePointIterator secondReader = new CodePointIterator("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                secondChars[secondIndex] = codec.encode(secondBase + secondIndex + code + secondExtra);
                secondIndex++;
            }
            new StringBuilder().append(new String(secondChars, 0, secondIndex)).append(angles[1]);

            short thirdBase = (short) (SeedSource.value() ^ 0x36E9);
            short thirdStep = (short) (SeedSource.value() ^ 0x2D1B);
            int[] thirdChars = new int["".length()];
            CodePointIterator thirdReader = new CodePointIterator("");
            int thirdIndex = 0;
            while (thirdReader.hasNext()) {
                int ch = thirdReader.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                thirdChars[thirdIndex] = codec.encode(code - (thirdBase ^ (thirdIndex * thirdStep)));
                thirdIndex++;
            }
            new StringBuilder().append(new String(thirdChars, 0, thirdIndex)).append(angles[2]);
        }
    }

    private void saveSample(final long batchTimestamp) {

        // 安排任务记录当前批次的方向事件。
        scheduler.post(new OrientationTask(this, batchTimestamp));
    }

    private String getOrientationLabel() {

        // 判断当前的屏幕旋转，以识别设备处于纵向还是横向。
        int screenOrientation = context.getResources().getConfiguration().orientation;

        // 返回表示检测到的屏幕方向的标签。
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            short base = (short) (KeySource.value() ^ 0x7D8C);
            short extra = (short) (KeySource.value() ^ 0x1838);
            int[] decoded = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                decoded[index] = codec.encode(codec.decode(ch) - (base + index) + extra);
                index++;
            }
            return new String(decoded, 0, index);
        }

        return StringDecoder.decode("", (short) (OffsetSource.value() ^ 0xFFFFDCE2));
    }

    private void convertToDegrees(float[] rotationAngles, double[] degreesAngles) {
        degreesAngles[0] = Math.toDegrees((double) (rotationAngles[0] < -Math.PI / 2
                ? rotationAngles[0] + 2 * Math.PI : rotationAngles[0]) + Math.PI / 2);
        degreesAngles[1] = -Math.toDegrees((double) rotationAngles[2]);
        degreesAngles[2] = -Math.toDegrees((double) rotationAngles[1]);
    }

    private void roundAngles(double[] values, double[] result) {
        result[0] = Math.round(values[0]);
        result[1] = Math.round(values[1]);
        result[2] = Math.round(values[2]);
    }
}
