/*
 * Measures how fast a long counter grows, in units per millisecond of SystemClock.uptimeMillis().
 * Each interface method passes a code to dispatch, which picks a case by the remainder against
 * 0x7c9f1820 XOR RandomSeeds.nextInt3(). The cases start a span, close it with the average over
 * the whole span, update a rolling rate once per interval, set the interval, read the rate and
 * clear it, all through the shared public fields. The static toMap fills a caller's map from a
 * float array through two KeyExtractors.
 */
package app.core;

import android.os.SystemClock;

import java.util.Map;

public class RateMeter implements Pacer, Requestable {

    /**
     * lastValue and lastSampleTime anchor the rolling rate, and startValue and startTime anchor
     * the span rate; a lastSampleTime of 0 means no rolling sample is held yet.
     */
    public long lastValue, startValue, startTime, lastSampleTime, windowMillis;
    public int rate;
    /**
     * This is the minimum gap in milliseconds between rolling updates; zero or less stops them.
     */
    public int intervalMillis = 1000;

    public static final Map toMap(float[] values, Map map, KeyExtractor ke, KeyExtractor ve) {
        return (Map) dispatchMap(13190, values, map, ke, ve);
    }

    public static Object dispatchMap(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                float[] values = (float[]) args[0];
                Map map = (Map) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                KeyExtractor valueExtractor = (KeyExtractor) args[3];
                // decode the messages used by the null checks
                short firstKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd8ff);
                int[] decoded = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    decoded[length] = codec.fromOffset(offset - (firstKey + length));
                    length++;
                }
                NodeMap.requireNonNull(values, new String(decoded, 0, length));
                short secondKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8b30);
                int[] decodedAgain = new int["".length()];
                CodePointIterator secondReader = new CodePointIterator("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    decodedAgain[secondLength] = codec.fromOffset(offset - (secondKey + secondKey + secondLength));
                    secondLength++;
                }
                NodeMap.requireNonNull(map, new String(decodedAgain, 0, secondLength));
                int generatorSeed = SeedGenerator.getSeed();
                NodeMap.requireNonNull(keyExtractor,
                        TextDecoder.decode("", (short) ((generatorSeed | 0x29fa) & (~generatorSeed | ~10746))));
                int storeSeed = SeedStore.classSeed();
                NodeMap.requireNonNull(valueExtractor,
                        KeyDecoder.decode("", (short) (~-27886 & storeSeed | ~storeSeed & ~0x6ced),
                                (short) (SeedStore.classSeed() ^ 0xffffc089)));
                for (int index = 0, count = values.length; index < count; ) {
                    float value = values[index];
                    // Each float is mapped through both extractors; a repeated key replaces the
                    // earlier entry, as Map.put does.
                    map.put(keyExtractor.extractKey(value), valueExtractor.extractKey(value));
                    // The index advances by exactly one. For an even index, index | 1 adds one and
                    // index & 1 is zero; for an odd index, index | 1 is the index itself and index
                    // & 1 adds one, so 4 becomes 5 and 5 becomes 6.
                    index = ((index | 1) + (index & 1));
                }
                return map;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5932:
                startValue = (long) (Long) args[0];
                startTime = SystemClock.uptimeMillis();
                break;
            case 6289:
                long value = (long) (Long) args[0];
                // This case runs only after the start case stored a positive startTime; otherwise
                // the call changes nothing.
                if (startTime > 0) {
                    long valueDiff = value - startValue;
                    long timeDiff;
                    // Clearing lastSampleTime makes the next rolling update take a fresh baseline
                    // instead of measuring from an old sample.
                    lastSampleTime = 0;
                    timeDiff = SystemClock.uptimeMillis() - startTime;
                    // With no elapsed time the raw difference stands in for the rate. Otherwise,
                    // starting at 1000 and ending at 6000 after 2500 ms gives 5000 / 2500 = 2,
                    // truncated toward zero.
                    if (timeDiff <= 0) {
                        rate = (int) valueDiff;
                    } else {
                        rate = (int) (valueDiff / timeDiff);
                    }
                }
                break;
            case 6259:
                long value2 = (long) (Long) args[0];
                if (intervalMillis > 0) {
                    boolean updateLastValue = false;
                    long timeDiff = 0;
                    // The first rolling sample only records a baseline and leaves rate as it was.
                    if (lastSampleTime == 0) {
                        updateLastValue = true;
                    } else {
                        timeDiff = SystemClock.uptimeMillis() - lastSampleTime;
                        // Both conditions guarantee timeDiff is positive, so the division is never
                        // by zero. A zero rate is refreshed after any elapsed time, so it does not
                        // stay at zero until the next full interval. Going from lastValue 100 to
                        // 1600 after 1000 ms makes the rate 1.
                        if (timeDiff >= intervalMillis || (rate == 0 && timeDiff > 0)) {
                            rate = (int) ((value2 - lastValue) / timeDiff);
                            // A falling counter would give a negative quotient, which is clamped
                            // to 0.
                            rate = Math.max(0, rate);
                            updateLastValue = true;
                        }
                    }
                    if (updateLastValue) {
                        lastValue = value2;
                        lastSampleTime = SystemClock.uptimeMillis();
                    }
                }
                break;
            case 5269:
                // This case expects an Integer argument; a Long would fail the cast.
                intervalMillis = (Integer) args[0];
                break;
            case 5361:
                return rate;
            case 4056:
                rate = 0;
                lastSampleTime = 0;
                break;
        }
        return null;
    }

    @Override
    public void reset() {
        dispatch(50214);
    }

    @Override
    public void request(int n) {
        dispatch(196495, n);
    }

    @Override
    public int getRequested() {
        return (int) dispatch(401001);
    }

    @Override
    public void request(long n) {
        dispatch(276286, n);
    }

    @Override
    public void record(long value) {
        dispatch(98575, value);
    }

    @Override
    public void release(long value) {
        dispatch(553591, value);
    }


    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
