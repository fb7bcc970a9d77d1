package app.core;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBatchSender implements Runnable {
    public final AnalyticsTracker source;

    public JsonBatchSender(AnalyticsTracker analyticsTracker) {
        this.source = analyticsTracker;
    }

    public static final boolean matchesValue(ValueBox valueBox, float f) {
        return ((Boolean) dispatchScale(593462, valueBox, Float.valueOf(f))).booleanValue();
    }

    public static Object dispatchScale(int id, Object... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ValueBox valueBox = (ValueBox) args[0];
                float f = ((Float) args[1]).floatValue();
                // Decode the null-check message for the value box.
                int keySeed = SeedState.getSeedIndex();
                short key = (short) ((keySeed | 0x3b3a) & (~keySeed | ~15162));
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    codes[length] = transform.fromValue(transform.toValue(codePoint) - (key + length));
                    length++;
                }
                MessageTask.checkNotNull(valueBox, new String(codes, 0, length));
                return valueBox.toValue((Comparable) Double.valueOf(f));
            }
        }
        return null;
    }

    private Object dispatchInstance(int id, Object ... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            default: {
                return null;
            }
            case 4085: 
        }
        AnalyticsTracker analyticsTracker = this.source;
        ScriptBridge2 bridge = analyticsTracker.owner;
        JSONArray events = analyticsTracker.config.events;
        try {
            int count = events.length();
            JSONObject[] items = new JSONObject[count];
            for (int i = 0; i < events.length(); ++i) {
                items[i] = events.getJSONObject(i);
            }
            // Split the events into at most five batches.
            int batchSize = (int)Math.ceil((double)count / 5.0);
            bridge.batches.clear();
            for (int i = 0; i < 5; ++i) {
                int start = i * batchSize;
                if (start > count) break;
                int end = Math.min(count, start + batchSize);
                JSONObject[] slice = Arrays.copyOfRange(items, start, end);
                JSONArray batch = new JSONArray(slice);
                if (batch.length() <= 0) continue;
                bridge.batches.put(i, batch);
            }
            int prefixSeed = MersenneTwisterRandom.randomInt();
            short prefixKey = (short) ((prefixSeed | 0xffffa926) & (~prefixSeed | ~-22234));
            int[] prefixCodes = new int["".length()];
            CodePointCursor prefixCursor = new CodePointCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                prefixCodes[prefixLength] = transform.fromValue(value - (prefixKey + prefixKey + prefixLength));
                prefixLength++;
            }
            String prefix = new String(prefixCodes, 0, prefixLength);
            int middleSeed = IntSource.next();
            short middleKey = (short) ((middleSeed | 0xffffd3f6) & (~middleSeed | ~-11274));
            int[] middleCodes = new int["".length()];
            CodePointCursor middleCursor = new CodePointCursor("");
            int middleLength = 0;
            while (middleCursor.hasNext()) {
                int codePoint = middleCursor.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                middleCodes[middleLength] = transform.fromValue(middleKey + middleLength + value);
                middleLength++;
            }
            String middle = new String(middleCodes, 0, middleLength);
            int suffixSeed = MersenneTwisterRandom.randomInt();
            short suffixKey = (short) ((suffixSeed | 0xffff9183) & (~suffixSeed | ~-28285));
            short suffixShift = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8638);
            int[] suffixCodes = new int["".length()];
            CodePointCursor suffixCursor = new CodePointCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int codePoint = suffixCursor.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                suffixCodes[suffixLength] = transform.fromValue(suffixKey + suffixLength + value - suffixShift);
                suffixLength++;
            }
            String suffix = new String(suffixCodes, 0, suffixLength);
            DebugLog.logMessage(prefix + count + middle + 5 + suffix, false);
            return null;
        }
        catch (JSONException exception) {
            CrashReporter.reportThrowable(exception, true);
            return null;
        }
    }

    @Override
    public void run() {
        this.dispatchInstance(234875, new Object[0]);
    }

    public Object dispatch(int id, Object ... args) {
        return this.dispatchInstance(id, args);
    }
}
