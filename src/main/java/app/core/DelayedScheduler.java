/*
 * Schedules tasks by adding them to a shared SchedulerState instead of running them. Each queued
 * TimedTask carries a due time, taken from the state's own clock rather than the wall clock, and a
 * sequence number from the state's counter. Setting the stop flag makes later schedule calls queue
 * nothing. Two static helpers are included: one fills a map from an array by extracted keys, and
 * one reads a filter configuration from JSON.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DelayedScheduler extends AbstractScheduler {
    
    public final SchedulerState state;
    public volatile boolean stopped;
    
    public DelayedScheduler(SchedulerState state) {
        this.state = state;
    }

    @Override
    public Drainable scheduleDelayed(Runnable action, long delay, TimeUnit unit) {
        // Once stopped, the shared completed handle is returned and nothing is added to the task
        // list.
        if (stopped) return CompletedFutures.EMPTY;
        
        // The due time is relative to the state's time. For example, a time of 1000 ns and a delay
        // of 2 µs give 1000 + 2000 = 3000 ns.
        long offset = state.time + unit.toNanos(delay);
        // The counter is read and then incremented, so each task queued here gets the next value.
        long seq = state.counter++;
        
        TimedTask task = new TimedTask(this, offset, action, seq);
        state.tasks.add(task);
        
        return DistinctOperator2.fromRunnable(new RemoveTask4(this, task));
    }

    @Override
    public Drainable scheduleNow(Runnable action) {
        if (stopped) return CompletedFutures.EMPTY;

        long seq = state.counter++;

        // The due time is 0 instead of the state's current time.
        TimedTask task = new TimedTask(this, 0L, action, seq);
        state.tasks.add(task);

        return DistinctOperator2.fromRunnable(new TaskRemover(this, task));
    }

    @Override
    public long now(TimeUnit unit) {
        // Time comes from the state, so it reflects the state's clock rather than system time.
        return state.currentTime(unit);
    }

    @Override
    public void stop() {
        // This only blocks future scheduling. Tasks already in state.tasks stay there.
        stopped = true;
    }

    @Override
    public boolean isCancelled2() {
        return stopped;
    }

    /**
     * All three arguments are checked for null. Each item is then put under its extracted key, so
     * a later item with a duplicate key replaces an earlier one. The same target map is returned,
     * and it is unchanged for an empty array.
     */
    public static final Map toMap(Object[] items, Map target, KeyExtractor keyExtractor) {
        int itemsSeed = SeedSource.value();
        int itemsMask = SeedSource.value();
        NullChecks.checkNotNull(items,
                StringDecoder.decode("", (short) (~-27929 & itemsSeed | ~itemsSeed & ~0x6d18),
                (short) (~-13721 & itemsMask | ~itemsMask & ~0x3598)));

        // Decode the message for the target check
        int targetSeed = MaskSource.value();
        // The key and the step are derived from MaskSource values and used by the loop below to
        // build the message for the target null check.
        short targetKey = (short) ((targetSeed | 0xffffd1e8) & (~targetSeed | ~-11800));
        int stepSeed = MaskSource.value();
        short targetStep = (short) ((stepSeed | 0xffffa4a0) & (~stepSeed | ~-23392));
        // The array is sized by the input's char length, which is enough because it never holds
        // more code points than chars.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = count * targetStep;
            // Each code point's value is shifted back by the key combined with its index times the
            // step.
            codePoints[count] = codec.fromValue(value - (~targetKey & shift | ~shift & targetKey));
            count++;
        }
        NullChecks.checkNotNull(target, new String(codePoints, 0, count));

        NullChecks.checkNotNull(keyExtractor,
                TextDecoder.decode("", (short) (SaltSource.value() ^ 0xffff8a20),
                (short) (SaltSource.value() ^ 0xffffcf89)));
        for (int i = 0, len = items.length; i < len; i++) {
            Object value = items[i];
            target.put(keyExtractor.extractKey(value), value);
        }
        return target;
    }
    
    /**
     * Reads an enabled flag, which defaults to false, and two optional arrays. Any exception
     * inside the try is logged and produces null, so callers must handle a null result.
     */
    public static FilterConfig parseFilterConfig(JSONObject root) {
        int enabledSeed = ShiftSource.value();
        // The three key names are decoded before the try, so a failure here is not caught by the
        // handler below.
        String enabledKey = StringUnmasker.unmask("", (short) (~-31885 & enabledSeed | ~enabledSeed & ~0x7c8c));
        int lowSeed = OffsetSource.value();
        int lowMask = OffsetSource.value();
        String lowKey = TextUnmasker.unmask("",
                (short) ((lowSeed | 0x6044) & (~lowSeed | ~24644)), (short) ((lowMask | 0x6984) & (~lowMask | ~27012)));
        short highSeed = (short) (MaskSource.value() ^ 0xffff838d);
        int highMask = MaskSource.value();
        String highKey = StringCipher.decrypt("", highSeed, (short) (~-16047 & highMask | ~highMask & ~0x3eae));

        try {
            boolean enabled = root.optBoolean(enabledKey, false);
            
            JSONArray lowArray = root.optJSONArray(lowKey);
            JSONArray highArray = root.optJSONArray(highKey);
            
            List low = new ArrayList<>();
            List high = new ArrayList<>();

            // If a key is missing or is not an array, an empty ArrayList is used, so the config
            // never holds a null list.
            List lowList = lowArray != null ? ListConverter2.fromJsonArray(lowArray) : low;
            List highList = highArray != null ? ListConverter2.fromJsonArray(highArray) : high;
            
            return new FilterConfig(enabled, lowList, highList);
        } catch (Exception e) {
            // Decode the message prefix
            int prefixSeed = PadSource.value();
            short prefixKey = (short) ((prefixSeed | 0x1b38) & (~prefixSeed | ~6968));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Each code point's value is raised by the key XOR its index.
                codePoints[count] = codec.fromValue(((prefixKey | count) & (~prefixKey | ~count)) + codec.toValue(codePoint));
                count++;
            }
            // The decoded prefix is followed by the exception's message.
            DialogClickListener2.logEntry(new String(codePoints, 0, count) + e.getMessage(), false);
            return null;
        }
    }
}
