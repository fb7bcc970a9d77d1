/*
 * Records key press and release times and turns them into numeric timing samples tied to a piece
 * of text. recordKeyDown marks a press; the matching recordKeyUp turns it into a key event and,
 * when the key carried a defined character, a char event. A key event is dwell time (release minus
 * press) plus flight time (release minus the previous release). buildSample reads the char event
 * history to build a TextSample. It takes a flight/dwell pair per character of the text, or, for
 * empty text, the most recent events. When a character has no recorded event, the averaged
 * key-event timings fill in, and too many gaps empty the sample.
 */
package com.dortevik.revelocksdklib.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.dortevik.revelocksdklib.services.ServerClock;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.CharMapper;
import core.CodePointReader;
import core.LoopKeySource;
import core.StartKeySource;
import core.StringDecoder;
import core.StringUnscrambler;

/**
 * Holds mutable per-key state that the record methods and buildSample read and write without
 * locking.
 */
public class KeystrokeTimingTracker {
    /**
     * Exclusive upper bound, in the same units as the timestamps, for flight times kept by
     * recentIntervals.
     */
    public static final int MAX_FLIGHT_TIME = 1500;
    /**
     * Exclusive upper bound for dwell times kept by recentDurations.
     */
    public static final int MAX_DWELL_TIME = 300;
    /**
     * Capacity of keyEvents; addKeyEvent drops the oldest entry beyond this.
     */
    public static final int MAX_EVENTS = 500;
    public static final boolean DEFAULT_STATE = true;
    /**
     * Percentage of characters without a matching event that buildSample tolerates before it
     * empties the sample.
     */
    public static final int DEFAULT_REJECTION_THRESHOLD = 7;

    // Character codes whose key timings are recorded
    public static final int[] TRACKED_KEY_CODES = {
            65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
            86, 87, 88, 89, 90, 32, 39, 44, 59, 61, 48, 49, 50, 51, 53, 54, 55, 56, 57
    };

    public boolean keyTimingEnabled;
    public boolean charTimingEnabled;
    public boolean skipSamples;
    /**
     * Timestamp of the last key release, or -1 before any release; -1 gives the next event a
     * flight time of 0.
     */
    public long lastTimestamp;
    /**
     * lastKey is the previous tracked key released and is stored as the fourth slot of key events.
     * currentKey is the last key pressed with a defined character, which recordChar relabels.
     */
    public int lastKey, currentKey, cachedMedian, cachedSpread, cachedSize;

    /**
     * The press flags below hold 1 while a key is down and 0 after release. SparseIntArray.get
     * returns 0 for absent keys, so a release without a recorded press is ignored.
     */
    public final SparseIntArray trackedKeys;
    public final SparseIntArray keyPressed;
    public final SparseArray<Long> pressTimes;
    public final SparseIntArray lastInterval;
    public final SparseIntArray charPending;
    public final SparseArray<Long> charPressTimes;
    public final SparseIntArray lastDwell;
    public final SparseIntArray charCodes;
    /**
     * Each entry is {keyCode, flightTime, dwellTime, previous tracked keyCode}.
     */
    public List<int[]> keyEvents;
    /**
     * Each entry is {keyCode, flightTime, dwellTime, character code}; buildSample matches text
     * against the last slot.
     */
    public List<int[]> charEvents;

    public KeystrokeTimingTracker() {
        trackedKeys = new SparseIntArray(TRACKED_KEY_CODES.length);
        keyPressed = new SparseIntArray(20);
        pressTimes = new SparseArray<>(20);
        lastInterval = new SparseIntArray(20);
        charPending = new SparseIntArray(20);
        charPressTimes = new SparseArray<>(20);
        lastDwell = new SparseIntArray(20);
        charCodes = new SparseIntArray(20);
        lastTimestamp = -1;
        lastKey = 0;
        currentKey = 0;
        keyEvents = new ArrayList<>();
        charEvents = new ArrayList<>();
        cachedSize = -1;
        keyTimingEnabled = DEFAULT_STATE;
        charTimingEnabled = DEFAULT_STATE;
        init();
    }

    public static class TextSample {
        public final List<Integer> values;
        public final long timestamp;
        public String text;
        public int length;
        public boolean excluded;

        public TextSample() {
            values = new ArrayList<>();
            // Stores the ServerClock last-sync value divided by 1000, taken when the sample is
            // created.
            timestamp = ServerClock.getLastSync() / 1000;
            excluded = false;
        }
    }

    private void init() {
        for (int keyCode : TRACKED_KEY_CODES) {
            trackedKeys.put(keyCode, 1);
        }
        reset();
        enable();
    }

    public void recordKeyDown(int keyCode, char unicodeChar, boolean isRepeat, long timestamp) {
        // Auto-repeats and keys outside TRACKED_KEY_CODES are left out of key timing.
        if (keyTimingEnabled && !isRepeat && trackedKeys.get(keyCode) == 1) {
            keyPressed.put(keyCode, 1);
            pressTimes.put(keyCode, timestamp);
        }
        // Character timing accepts any key whose char is defined, repeats included; the later
        // press time overwrites the earlier one.
        if (charTimingEnabled && Character.isDefined(unicodeChar)) {
            currentKey = keyCode;
            charPending.put(keyCode, 1);
            charPressTimes.put(keyCode, timestamp);
            charCodes.put(keyCode, unicodeChar);
        }
    }

    public void recordKeyUp(int keyCode, boolean isRepeat, long timestamp) {
        if (keyTimingEnabled || charTimingEnabled) {
            // Needs a prior press flag, so a release whose press was skipped or already consumed
            // produces no key event.
            if (keyTimingEnabled && !isRepeat && trackedKeys.get(keyCode) == 1 && keyPressed.get(keyCode) == 1) {
                int dwellTime = (int) (timestamp - pressTimes.get(keyCode));
                // Example: previous release at 1000, press at 1100, release at 1180 gives flight
                // 180 and dwell 80.
                int flightTime = (lastTimestamp == -1) ? 0 : (int) (timestamp - lastTimestamp);
                int[] event = {keyCode, flightTime, dwellTime, lastKey};
                lastInterval.put(keyCode, flightTime);
                addKeyEvent(event);
                lastKey = keyCode;
                keyPressed.put(keyCode, 0);
            }
            if (charTimingEnabled) {
                // A char code of 0 means no character was recorded for this key, so no char event
                // is added.
                if (charCodes.get(keyCode) != 0 && charPending.get(keyCode) == 1) {
                    int dwellTime = (int) (timestamp - charPressTimes.get(keyCode));
                    int flightTime = (lastTimestamp == -1) ? 0 : (int) (timestamp - lastTimestamp);
                    int[] event = {keyCode, flightTime, dwellTime, charCodes.get(keyCode)};
                    lastDwell.put(keyCode, flightTime);
                    addCharEvent(event);
                }
                // Cleared on every release, even without an event, so a later stray release cannot
                // reuse an old press time.
                charPending.put(keyCode, 0);
            }
            // Updated on every release while either timing is on, including repeats and untracked
            // keys, so the next flight time counts from here.
            lastTimestamp = timestamp;
        }
    }

    public void recordChar(char c) {
        if (charTimingEnabled && Character.isDefined(c)) {
            // Overwrites the character stored for the most recently pressed key, so the next
            // release records this char instead.
            charCodes.put(currentKey, c);
        }
    }

    public void setSkipSamples(boolean skip) {
        skipSamples = skip;
    }

    public void reset() {
        // Replaces the event lists rather than clearing them, so lists handed out earlier keep
        // their contents.
        keyEvents = new ArrayList<>();
        charEvents = new ArrayList<>();
        lastTimestamp = -1;
        lastKey = 0;
        currentKey = 0;
    }

    public void enable() {
        keyTimingEnabled = DEFAULT_STATE;
        charTimingEnabled = DEFAULT_STATE;
    }

    public void disable() {
        keyTimingEnabled = false;
        charTimingEnabled = false;
    }

    /**
     * Walks backwards from the newest key event over at most limit entries. It keeps flight times
     * strictly between 0 and MAX_FLIGHT_TIME, newest first.
     */
    private Integer[] recentIntervals(int limit) {
        int totalEvents = keyEvents.size();
        if (limit > totalEvents) {
            limit = totalEvents;
        }
        ArrayList<Integer> intervals = new ArrayList<>();
        for (int i = 1; i <= limit; i++) {
            int interval = keyEvents.get(totalEvents - i)[1];
            if (interval < MAX_FLIGHT_TIME && interval > 0) {
                intervals.add(interval);
            }
        }
        return intervals.toArray(new Integer[0]);
    }

    /**
     * Same walk as recentIntervals, keeping dwell times strictly between 0 and MAX_DWELL_TIME.
     */
    private Integer[] recentDurations(int limit) {
        int totalEvents = keyEvents.size();
        if (limit > totalEvents) {
            limit = totalEvents;
        }
        ArrayList<Integer> durations = new ArrayList<>();
        for (int i = 1; i <= limit; i++) {
            int duration = keyEvents.get(totalEvents - i)[2];
            if (duration < MAX_DWELL_TIME && duration > 0) {
                durations.add(duration);
            }
        }
        return durations.toArray(new Integer[0]);
    }

    private void addKeyEvent(int[] event) {
        keyEvents.add(event);
        // Caps the history at MAX_EVENTS by discarding the oldest event, an O(n) shift on an
        // ArrayList.
        if (keyEvents.size() > MAX_EVENTS) {
            keyEvents.remove(0);
        }
    }

    /**
     * Char events are kept without a cap until reset replaces the list.
     */
    private void addCharEvent(int[] event) {
        charEvents.add(event);
    }

    public TextSample createSample(int windowSize, String inputText) {
        return buildSample(inputText, windowSize, false);
    }

    private TextSample buildSample(String inputText, int windowSize, boolean caseSensitive) {
        TextSample sample = new TextSample();
        sample.length = inputText.length();
        sample.excluded = skipSamples;
        int totalEvents = charEvents.size();
        // Non-empty text uses its length as the window, which also keeps the rejection division
        // below from dividing by zero.
        int effectiveWindow = inputText.length() > 0 ? inputText.length() : (windowSize > totalEvents || windowSize == 0) ? totalEvents : windowSize;

        // Only a hash of the text is stored in the sample; the text itself is not.
        sample.text = hashString(inputText);

        if (inputText.length() > 0) {
            List<Integer> matchIndices = new ArrayList<>();
            String lowercaseText = inputText.toLowerCase();
            String uppercaseText = inputText.toUpperCase();
            int charPosition = 0;
            int searchStart = 0;
            int missedMatches = 0;

            while (charPosition < inputText.length()) {
                char currentChar = inputText.charAt(charPosition);
                char alternateCase;
                // The other-case form is the uppercase char, or the lowercase one if uppercasing
                // leaves it unchanged: 'a' gives 'A', 'A' gives 'a', '5' stays '5'.
                if (!caseSensitive) {
                    alternateCase = uppercaseText.charAt(charPosition);
                    if (alternateCase == currentChar) {
                        alternateCase = lowercaseText.charAt(charPosition);
                    }
                } else {
                    alternateCase = currentChar;
                }
                int scanStart = searchStart;
                int scanEnd = totalEvents;
                boolean matchFound = false;

                while (!matchFound) {
                    for (int eventIndex = scanStart; eventIndex < scanEnd; eventIndex++) {
                        int[] event = charEvents.get(eventIndex);
                        int keyCode = event[3];
                        if (keyCode != currentChar && (caseSensitive || keyCode != alternateCase)) {
                            continue;
                        }
                        // A match exactly at searchStart is an in-order hit and advances it.
                        // Example: recorded h,e,l,l,o against "hello" hits indices 0 to 4 in turn,
                        // giving ten values.
                        if (eventIndex == searchStart) {
                            searchStart++;
                            matchIndices.clear();
                        } else {
                            matchIndices.add(eventIndex);
                            int lastIndex = matchIndices.size() - 1;
                            // Two consecutive out-of-order matches move the search start past them
                            if (lastIndex > 0 && matchIndices.get(lastIndex) == 1 + matchIndices.get(lastIndex - 1)) {
                                searchStart = eventIndex + 1;
                                matchIndices.clear();
                            }
                        }
                        int flightTime = event[1];
                        int dwellTime = event[2];
                        sample.values.add(flightTime);
                        sample.values.add(dwellTime);
                        matchFound = true;
                        break;
                    }
                    if (matchFound) {
                        break;
                    }
                    if (scanStart != 0) {
                        // Nothing found after the search start: retry with the events before it
                        scanEnd = searchStart;
                        scanStart = 0;
                        continue;
                    }
                    missedMatches++;
                    // No event for this character: fall back to the averaged key timings
                    int median, spread;
                    // The fallback means come from keyEvents and are recomputed only when the char
                    // event count changes since the last computation.
                    if (cachedSize == -1 || cachedSize != totalEvents) {
                        Integer[] filteredIntervals = removeOutliers(recentIntervals(200));
                        Integer[] filteredDurations = removeOutliers(recentDurations(200));
                        // Each fallback value is the mean of the last 200 in-range key timings
                        // after removeOutliers, rounded to an int; with no timings it is 0.
                        median = (int) Math.round(mean(filteredIntervals));
                        spread = (int) Math.round(mean(filteredDurations));
                        cachedMedian = median;
                        cachedSpread = spread;
                        cachedSize = totalEvents;
                    } else {
                        median = cachedMedian;
                        spread = cachedSpread;
                    }
                    sample.values.add(median);
                    sample.values.add(spread);
                    break;
                }

                // Integer percentage check. For a 20-character text, one miss gives 5 and passes,
                // while two misses give 10 and empty the sample.
                if (DEFAULT_REJECTION_THRESHOLD < missedMatches * 100 / effectiveWindow) {
                    sample.values.clear();
                    return sample;
                }
                charPosition++;
            }
        } else {
            // Takes the last windowSize char events, or all of them when windowSize is 0 or larger
            // than the count. Example: 30 events with window 10 reads indices 20 to 29.
            int startIndex = windowSize > 0 ? totalEvents - windowSize : 0;
            if (startIndex < 0) {
                startIndex = 0;
            }
            for (int i = startIndex; i < totalEvents; i++) {
                int flightTime = charEvents.get(i)[1];
                int dwellTime = charEvents.get(i)[2];
                sample.values.add(flightTime);
                sample.values.add(dwellTime);
            }
        }
        // A skipped sample keeps its length, hash and excluded flag but carries no timing values.
        if (skipSamples) {
            sample.values.clear();
        }
        return sample;
    }

    /**
     * Returns 0.0 for an empty array; otherwise the average rounded to four decimal places.
     */
    public static double mean(Integer[] values) {
        int length = values.length;
        double sum = 0.0;
        if (length > 0) {
            for (int value : values) {
                sum += (double) value;
            }
            sum = roundFourPlaces(sum / length);
        }
        return sum;
    }

    public static double roundFourPlaces(double value) {
        return roundTo(value, 4);
    }

    public static double roundTo(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        // new BigDecimal(double) takes the exact binary value, so HALF_UP acts on that. For
        // example, 2.25 to one place gives 2.3.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Sorts the passed array in place. With more than one value, it keeps values strictly within
     * two standard deviations of the element at index length / 2. Below 20 values the lower bound
     * is 0, so only non-positive values and high values are dropped. Example: [100, 110, 120, 900]
     * has deviation of about 342 and centre 120, so the upper bound is about 804 and 900 is
     * removed.
     */
    public static Integer[] removeOutliers(Integer[] values) {
        Integer[] filteredValues = values;
        int length = values.length;
        if (length > 1) {
            Arrays.sort(values);
            double stdDev = standardDeviation(values);
            double median = values[(int) Math.ceil(length / 2)];
            double upperBound = median + (stdDev * 2.0);
            double lowerBound = median - (stdDev * 2.0);
            if (length < 20) {
                lowerBound = 0.0;
            }
            ArrayList<Integer> result = new ArrayList<>();
            for (int value : values) {
                if (value < upperBound && value > lowerBound) {
                    result.add(value);
                }
            }
            filteredValues = result.toArray(new Integer[0]);
        }
        return filteredValues;
    }

    /**
     * Population standard deviation, dividing by the count, built on the rounded mean; 0.0 for
     * fewer than two values. Example: [2, 4] gives 1.0.
     */
    public static double standardDeviation(Integer[] values) {
        int length = values.length;
        double sum = 0.0;
        if (length >= 2) {
            double mean = mean(values);
            for (int value : values) {
                double diff = ((double) value) - mean;
                sum += diff * diff;
            }
            sum = Math.sqrt(sum / length);
        }
        return sum;
    }

    public static String hashString(String input) {
        // Lowercasing first makes the hash ignore case, so "HeLLo" and "hello" give the same
        // decimal string; getBytes uses the platform default charset.
        String normalized = input.toLowerCase();
        BigInteger hash = hashBytes(normalized.getBytes());
        return hash.toString();
    }

    /**
     * Starts from a value parsed as hex from a decoded string. For each unsigned byte, it XORs the
     * byte in, multiplies by a hex factor decoded per iteration, and reduces modulo a base raised
     * to the 32nd power.
     */
    public static BigInteger hashBytes(byte[] bytes) {
        int startKey = StartKeySource.value();
        int startMask = StartKeySource.value();
        String startHex = StringDecoder.decode("", (short) (~-25767 & startKey | ~startKey & ~0x64a6),
                (short) ((startMask | 0xffffd5e7) & (~startMask | ~-10777)));
        BigInteger hash = new BigInteger(startHex, 16);
        for (byte b : bytes) {
            int unsignedByte = b & 255;
            BigInteger mixed = hash.xor(BigInteger.valueOf(unsignedByte));
            short factorKey = (short) (LoopKeySource.value() ^ 0x728e);
            int factorMask = LoopKeySource.value();
            String factorHex = StringUnscrambler.decode("", factorKey, (short) (~21933 & factorMask | ~factorMask & 0x55ad));
            BigInteger product = mixed.multiply(new BigInteger(factorHex, 16));
            int shiftKey = LoopKeySource.value();
            short shift = (short) ((shiftKey | 0x88) & (~shiftKey | ~136));
            int offsetKey = LoopKeySource.value();
            short offset = (short) (~28554 & offsetKey | ~offsetKey & 0x6f8a);
            // The modulus base string is built by mapping each code point through CharMapper,
            // subtracting the shift plus the position and adding the offset.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                codePoints[index] = mapper.fromCode(code - (shift + index) + offset);
                index++;
            }
            String modulusBase = new String(codePoints, 0, index);
            hash = product.mod(new BigInteger(modulusBase).pow(32));
        }
        return hash;
    }
}
