/*
 * Turns SeekBar touch and progress events into Tracker3 events on the owner's tracker. The
 * constructor registers three handlers that wrap this listener, each under a name built at run
 * time by a per-character shifting loop. The SeekBar callbacks and removeListener pass through
 * dispatch with fixed selectors. The progress, start and stop branches share lastProgress and
 * threshold: start rescales threshold to the bar's size, and stop clears the baseline. parseDouble
 * and parseByte take the same route through dispatchStatic, which null-checks text before parsing.
 */
package app.core;

import android.widget.SeekBar;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarComponent owner;
    /**
     * A HashSet, so adding the same listener twice keeps one entry; the removal branch of dispatch
     * takes entries out.
     */
    public Set<SeekBarListener> listeners;

    /**
     * -1 means no progress has been reported since construction or the last stop, so the next user
     * change is always reported.
     */
    public int lastProgress;
    /**
     * Smallest change, in progress units, that gets reported; it starts at 10 and is recomputed
     * when tracking starts.
     */
    public int threshold;

    public SeekBarProgressListener(SeekBarComponent owner) {
        this.owner = owner;

        this.lastProgress = -1;
        this.threshold = 10;
        this.listeners = new HashSet<>();

        // All three registrations use the owner's tracker and pair a handler wrapping this
        // listener with a name built here.
        Tracker3 dispatcherTracker = owner.tracker;
        EventDispatcher dispatcher = new EventDispatcher(this);
        int seed = SeedAlpha.value();
        short key = (short) (~-5804 & seed | ~seed & ~0x16ab);
        int stepSeed = SeedAlpha.value();
        short step = (short) ((stepSeed | 0xffffa78f) & (~stepSeed | ~-22641));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charIndex = codec.toIndex(ch);
            int shift = length * step;
            // Subtracts shift XOR key, with shift = length * step, from each character index.
            codes[length] = codec.fromIndex(charIndex - ((shift | key) & (~shift | ~key)));
            // Adds 1 to length by ripple carry: 1 with carry 1 gives sum 0 and carry 2, then sum 2
            // and carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        dispatcherTracker.register(new String(codes, 0, length), dispatcher);

        Tracker3 updaterTracker = owner.tracker;
        ProgressUpdater updater = new ProgressUpdater(this);
        int updaterSeed = SeedBravo.value();
        updaterTracker.register(PairKeyDecoder.decode("",
                (short) (~16096 & updaterSeed | ~updaterSeed & 0x3ee0), (short) (SeedBravo.value() ^ 0x76bf)), updater);

        Tracker3 seekTracker = owner.tracker;
        SeekHandler seekHandler = new SeekHandler(this);
        int seekSeed = SeedCharlie.value();
        short seekKey = (short) ((seekSeed | 0x543b) & (~seekSeed | ~21563));
        int[] seekCodes = new int[""
                .length()];
        CharCursor seekCursor = new CharCursor("");
        int seekLength = 0;
        while (seekCursor.hasNext()) {
            int ch = seekCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int charIndex = codec.toIndex(ch);
            // The two carry-addition loops give shift = 2 * seekKey + seekLength; for example,
            // seekKey 5 at position 3 gives 13.
            int shift = seekKey;
            int addend = seekKey;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            int position = seekLength;
            while (position != 0) {
                int sum = shift ^ position;
                position = (shift & position) << 1;
                shift = sum;
            }
            seekCodes[seekLength] = codec.fromIndex(shift + charIndex);
            // (a & 1) + (a | 1) equals a + 1; for example, 2 gives 0 + 3 = 3.
            seekLength = (seekLength & 1) + (seekLength | 1);
        }
        seekTracker.register(new String(seekCodes, 0, seekLength), seekHandler);
    }

    // Routes each call by its selector value.
    private Object dispatch(int selector, Object... args) {
        // Only the removal branch assigns removed, so every other handled branch returns null.
        Boolean removed = null;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1:
                {
                    SeekBarListener listener = (SeekBarListener) args[0];
                    // Yields true only if an equal listener was in the set.
                    removed = listeners.remove(listener);
                    break;
                }
            case 3508:
                {
                    SeekBar seekBar = (SeekBar) args[0];
                    int progress = (Integer) args[1];
                    // When called from onProgressChanged, args[2] is the fromUser flag, and a
                    // false value skips all tracking.
                    if ((Boolean) args[2]) {
                        // Example: with previous 40 and threshold 10, progress 48 is dropped (8 <=
                        // 10), while 51 is reported and becomes the new baseline; a previous of -1
                        // skips the check.
                        int previous = lastProgress;
                        // Small changes are not reported; the threshold becomes 1% of the bar once tracking starts
                        if (previous != -1 && Math.abs(progress - previous) <= threshold) {
                            break;
                        }
                        // The baseline moves only when a value is reported, so a slow drag is
                        // reported once it drifts more than threshold away from the last reported
                        // value.
                        lastProgress = progress;
                        Map<String, Object> params = new HashMap<>();
                        Integer value = progress;
                        // The event carries the new progress as its only parameter.
                        params.put(SingleKeyDecoder.decode("", (short) (SeedFoxtrot.value() ^ 0xffffc2e7)), value);
                        this.owner.tracker.trackWithParams(ShortKeyDecoder.decode("",
                                (short) (SeedEcho.value() ^ 0xffff8a2c)), params);
                        // An extra named event is tracked only while the owner's
                        // accessibilityEnabled flag is set.
                        if (this.owner.accessibilityEnabled) {
                            Tracker3 tracker = this.owner.tracker;
                            int seed = SeedAlpha.value();
                            short key = (short) ((seed | 0xffffc9da) & (~seed | ~-13862));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charIndex = codec.toIndex(ch);
                                short[] table = KeyTable.values;
                                // Java binds + tighter than ^, so key + length is formed first,
                                // and the cycled KeyTable entry XOR that sum is subtracted.
                                codes[length] = codec.fromIndex(charIndex - (table[length % table.length] ^ (key & length) + (key | length)));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = sum;
                                }
                            }
                            tracker.track(new String(codes, 0, length));
                        }
                    }
                    break;
                }
            case 3607:
                {
                    SeekBar seekBar = (SeekBar) args[0];
                    SeekBarComponent component = this.owner;
                    Tracker3 tracker = component.tracker;
                    int seed = SeedDelta.value();
                    short key = (short) (~-15967 & seed | ~seed & ~0x3e5e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charIndex = codec.toIndex(ch);
                        // mix is 3 * key and shift adds the position, so each index moves up by 3
                        // * key + length; for example, key 2 at position 4 adds 10.
                        int mix = (key & key) + (key | key) + key;
                        int shift = (mix & length) + (mix | length);
                        codes[length] = codec.fromIndex((shift & charIndex) + (shift | charIndex));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    tracker.track(new String(codes, 0, length));
                    // The owner is marked as seeking before the threshold is rescaled.
                    component.seeking = true;
                    // Rounds 1% of max half up: max 250 gives round(2.5) = 3, and max 40 gives 0,
                    // so only an unchanged value is then dropped.
                    threshold = Math.round(seekBar.getMax() * 0.01F);
                    Tracker3 nextTracker = this.owner.tracker;
                    int nextSeed = SeedCharlie.value();
                    short nextKey = (short) (~26294 & nextSeed | ~nextSeed & 0x66b6);
                    int[] nextCodes = new int["".length()];
                    CharCursor nextCursor = new CharCursor("");
                    int nextLength = 0;
                    while (nextCursor.hasNext()) {
                        int ch = nextCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charIndex = codec.toIndex(ch);
                        short[] table = KeyTable.values;
                        short tableKey = table[nextLength % table.length];
                        int shift = nextKey;
                        int addend = nextKey;
                        while (addend != 0) {
                            int sum = shift ^ addend;
                            addend = (shift & addend) << 1;
                            shift = sum;
                        }
                        int position = nextLength;
                        while (position != 0) {
                            int sum = shift ^ position;
                            position = (shift & position) << 1;
                            shift = sum;
                        }
                        // Adds (2 * nextKey + nextLength) XOR the cycled KeyTable entry to each
                        // index.
                        nextCodes[nextLength] = codec.fromIndex((~shift & tableKey | ~tableKey & shift) + charIndex);
                        nextLength++;
                    }
                    nextTracker.track(new String(nextCodes, 0, nextLength));
                    break;
                }
            case 3614:
                {
                    SeekBar seekBar = (SeekBar) args[0];
                    // Clears the baseline so the first change of the next drag is reported
                    // whatever the threshold; threshold keeps its rescaled value.
                    lastProgress = -1;
                    Tracker3 tracker = this.owner.tracker;
                    short key = (short) (SeedEcho.value() ^ 0xffffad56);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charIndex = codec.toIndex(ch);
                        // The carry loop gives shift = key + length, which is then subtracted from
                        // each index.
                        int shift = key;
                        int position = length;
                        while (position != 0) {
                            int sum = shift ^ position;
                            position = (shift & position) << 1;
                            shift = sum;
                        }
                        codes[length] = codec.fromIndex(charIndex - shift);
                        length++;
                    }
                    tracker.track(new String(codes, 0, length));
                    break;
                }
            default:
                return null;
        }
        return removed;
    }

    /**
     * Each case null-checks text with a message built at run time before parsing; other remainders
     * return null.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        Number number;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3:
                {
                    String text = (String) args[0];
                    int seed = SeedBravo.value();
                    short key = (short) ((seed | 0x77a8) & (~seed | ~30632));
                    int stepSeed = SeedBravo.value();
                    short step = (short) (~25478 & stepSeed | ~stepSeed & 0x6386);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charIndex = codec.toIndex(ch);
                        int product = length * step;
                        // mix is key XOR (length * step), and the new index is mix + charIndex,
                        // written as (a & b) + (a | b).
                        int mix = ~key & product | ~product & key;
                        codes[length] = codec.fromIndex((mix & charIndex) + (mix | charIndex));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    ParamChecks.checkNotNull(text, new String(codes, 0, length));
                    // Double.parseDouble throws NumberFormatException on text it cannot read; the
                    // result is boxed as a Double into number.
                    number = Double.parseDouble(text);
                    break;
                }
            case 4:
                {
                    String text = (String) args[0];
                    int radix = (Integer) args[1];
                    short key = (short) (SeedEcho.value() ^ 0xffff9dca);
                    short offset = (short) (SeedEcho.value() ^ 0xffffe1e1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each index moves down by key + length + offset.
                        codes[length] = codec.fromIndex(codec.toIndex(ch) - (key + length) - offset);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    ParamChecks.checkNotNull(text, new String(codes, 0, length));
                    // The radix goes through RadixChecks.checkRadix first; Byte.parseByte throws
                    // NumberFormatException for text outside -128..127 in that radix.
                    number = Byte.parseByte(text, RadixChecks.checkRadix(radix));
                    break;
                }
            default:
                return null;
        }
        return number;
    }

    public static final double parseDouble(String text) {
        // Unboxes the Number returned by dispatchStatic as a Double.
        return (Double) dispatchStatic(336297, text);
    }

    public static final byte parseByte(String text, int radix) {
        return (Byte) dispatchStatic(237388, text, radix);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // All three callback arguments are forwarded in order, so fromUser arrives as args[2].
        dispatch(498058, seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Only the SeekBar is passed; that branch reads args[0] for getMax.
        dispatch(649819, seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The branch reached here resets lastProgress and tracks one event.
        dispatch(320126, seekBar);
    }

    public boolean removeListener(SeekBarListener listener) {
        // Unboxes the result of dispatch as the boolean from HashSet.remove.
        return (Boolean) dispatch(560491, listener);
    }

    /**
     * Passes any selector and its arguments straight to dispatch, so the result depends on which
     * case the remainder selects.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
