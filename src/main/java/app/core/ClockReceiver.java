/*
 * Listens for broadcasts whose action matches one of two decoded action strings, and reports the
 * current wall-clock time to a ClockListener together with the wall-clock distance since the
 * previous report. The constructor seeds lastWallClockMillis and lastElapsedMillis. register
 * installs the receiver with a newly built IntentFilter. onReceive refreshes both fields before
 * notifying the listener. The named entry points pass fixed operation codes to dispatch or
 * dispatchStatic, and each of those picks a case from the code's remainder modulo a value built
 * from DispatchSeed. The static side also provides indexOfLast, a backwards predicate search over
 * long values, and contentEquals, a CharSequence comparison.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

public class ClockReceiver extends BroadcastReceiver {
    /**
     * May be null; in that case a matching broadcast still updates both timestamps but notifies
     * nobody.
     */
    public ClockListener listener;
    public long lastElapsedMillis;
    /**
     * Wall-clock reading taken at construction or at the last matching broadcast; it is the
     * baseline for the delta passed to the listener.
     */
    public long lastWallClockMillis;

    public ClockReceiver(ClockListener listener) {
        this.listener = listener;
        // Both baselines are set here, so the first matching broadcast reports the time passed
        // since construction.
        this.lastElapsedMillis = SystemClock.elapsedRealtime();
        this.lastWallClockMillis = System.currentTimeMillis();
    }

    /**
     * Returns the index of the last element for which predicate returns true, or -1 when none
     * does.
     */
    public static final int indexOfLast(long[] values, Mapper predicate) {
        return (Integer) dispatchStatic(112101, values, predicate);
    }

    // Routes instance operations by their operation code.
    private Object dispatch(int code, Object... args) {
        // Which case a code reaches depends on the value DispatchSeed.get() returns, because the
        // divisor is built from it.
        switch (code % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    IntentFilter filter = new IntentFilter();
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb53b);
                    int[] codePoints = new int[""
                            .length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(codePoint);
                        int step = codecBase.encodeStep(codePoint);
                        int sum = key;
                        int carry = key;
                        // The xor/carry loop adds carry into sum bit by bit, so sum ends at key +
                        // key; for key 3 it goes 3,3 to 0,6 to 6,0 and leaves 6.
                        while (carry != 0) {
                            int xor = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = xor;
                        }
                        // (sum & key) + (sum | key) equals sum + key, so each encoded step is
                        // reduced by 3*key + count; key 2 at position 1 subtracts 7.
                        codePoints[count] = codecBase.decodeStep(step - ((sum & key) + (sum | key) + count));
                        // (count & 1) + (count | 1) equals count + 1; count 2 gives 0 + 3 = 3.
                        count = (count & 1) + (count | 1);
                    }
                    filter.addAction(new String(codePoints, 0, count));
                    // The second action is decoded by another helper with its own key, so the
                    // filter matches either of two actions.
                    filter.addAction(BooleanSingleWrapper.decryptString("",
                            (short) (UnsignedPrimitiveSource.nextInt2() ^ 0xffff83e0)));
                    // unregisterReceiver throws IllegalArgumentException when this receiver is not
                    // registered, so the first call must tolerate failure; unregistering first
                    // means a repeated call leaves a single registration with the new filter.
                    try {
                        context.unregisterReceiver(this);
                    } catch (Exception e) {
                        // Ignored when the receiver was not registered yet.
                    }
                    context.registerReceiver(this, filter);
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // A broadcast without an action is ignored completely: no timestamp changes
                    // and no listener call.
                    if (intent.getAction() != null) {
                        // A match with the first decoded action goes straight to the time update;
                        // any other action must match the second decoded action below.
                        if (!intent.getAction()
                                .equals(StringCodec.decodeString("",
                                (short) (SeedGenerator.getSeed() ^ 0x5ccf)))) {
                            String action = intent.getAction();
                            int seed = DispatchSeed.get();
                            short key = (short) ((seed | 0x4af2) & (~seed | ~19186));
                            int[] codePoints = new int[""
                                    .length()];
                            StringCharReader reader = new StringCharReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextChar();
                                CodecBase codecBase = CodecBase.forCode(codePoint);
                                int step = codecBase.encodeStep(codePoint);
                                short[] table = KeyTable.keys;
                                short tableKey = table[count % table.length];
                                // sum starts at 2*key, and the carry loop then adds the position,
                                // giving 2*key + count.
                                int sum = key + key;
                                int carry = count;
                                while (carry != 0) {
                                    int xor = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = xor;
                                }
                                // (a|b)&(~a|~b) is a XOR b, so mask is the cycling KeyTable entry
                                // XOR sum; (mask & step) + (mask | step) then adds mask to step.
                                int mask = (tableKey | sum) & (~tableKey | ~sum);
                                codePoints[count] = codecBase.decodeStep((mask & step) + (mask | step));
                                count++;
                            }
                            if (!action.equals(new String(codePoints, 0, count))) {
                                // An action matching neither decoded string leaves both timestamps
                                // as they were and skips the listener.
                                break;
                            }
                        }
                        long presentTimeMillis = System.currentTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Example: lastWallClockMillis 1000 and now 61000 give 60000; the value is
                        // negative if the wall clock was set back since the last report.
                        long elapsedWallClock = presentTimeMillis - this.lastWallClockMillis;
                        // lastElapsedMillis is refreshed here, but the delta passed on is taken
                        // only from the wall clock.
                        this.lastElapsedMillis = elapsedRealtime;
                        this.lastWallClockMillis = presentTimeMillis;
                        // The field is read once into a local, so the null check and the call use
                        // the same reference.
                        ClockListener clockListener = this.listener;
                        if (clockListener != null) {
                            clockListener.request(presentTimeMillis, elapsedWallClock);
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    // Routes static operations by their operation code.
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 3:
                {
                    long[] values = (long[]) args[0];
                    Mapper predicate = (Mapper) args[1];
                    short key = (short) (UnsignedPrimitiveSource.nextInt2() ^ 0xfffff49b);
                    short offset = (short) (UnsignedPrimitiveSource.nextInt2() ^ 0xffffa408);
                    int[] valuesName = new int["".length()];
                    StringCharReader valuesReader = new StringCharReader("");
                    int valuesCount = 0;
                    while (valuesReader.hasNext()) {
                        int codePoint = valuesReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(codePoint);
                        valuesName[valuesCount] = codecBase.decodeStep(
                                codecBase.encodeStep(codePoint) - ((key & valuesCount) + (key | valuesCount)) - offset);
                        valuesCount = (valuesCount & 1) + (valuesCount | 1);
                    }
                    // Both arguments go through NullChecks.checkNotNull before the search, each
                    // with its own decoded text.
                    NullChecks.checkNotNull(values, new String(valuesName, 0, valuesCount));
                    short predicateKey = (short) (SeedGenerator.getSeed() ^ 0x7790);
                    int[] predicateName = new int["".length()];
                    StringCharReader predicateReader = new StringCharReader("");
                    int predicateCount = 0;
                    while (predicateReader.hasNext()) {
                        int codePoint = predicateReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(codePoint);
                        int step = codecBase.encodeStep(codePoint);
                        int mask = predicateKey ^ predicateCount;
                        // The predicate text decodes by adding key XOR index to each step.
                        predicateName[predicateCount] = codecBase.decodeStep((mask & step) + (mask | step));
                        int carry = 1;
                        while (carry != 0) {
                            int xor = predicateCount ^ carry;
                            carry = (predicateCount & carry) << 1;
                            predicateCount = xor;
                        }
                    }
                    NullChecks.checkNotNull(predicate, new String(predicateName, 0, predicateCount));
                    int index = values.length;
                    // Adding -1 through the carry loop starts index at length - 1; an empty array
                    // gives -1, so the search is skipped and -1 is returned.
                    int carry = -1;
                    while (carry != 0) {
                        int xor = index ^ carry;
                        carry = (index & carry) << 1;
                        index = xor;
                    }
                    // Walks from the last element down to the first match.
                    found: {
                        if (index >= 0) {
                            while (true) {
                                // next becomes index - 1 and is the position tested on the
                                // following pass.
                                int borrow = -1;
                                int next = index;
                                while (borrow != 0) {
                                    int xor = next ^ borrow;
                                    borrow = (next & borrow) << 1;
                                    next = xor;
                                }
                                long boxed = ULongValue.wrap(values[index]);
                                // Example: for length 3 with only element 0 matching, positions 2,
                                // 1 and 0 are tested in turn and 0 is returned.
                                if ((Boolean) predicate.invoke(new ULongValue(boxed))) {
                                    break found;
                                }
                                // When position 0 fails, next is -1, the loop ends and index falls
                                // through to -1.
                                if (next < 0) {
                                    break;
                                }
                                index = next;
                            }
                        }
                        // Reached only when no element satisfied the predicate.
                        index = -1;
                    }
                    result = index;
                    break;
                }
            case 4:
                {
                    CharSequence first = (CharSequence) args[0];
                    CharSequence second = (CharSequence) args[1];
                    boolean equal;
                    // Two Strings are compared by TextCompare.equal; any other pair is compared
                    // character by character below.
                    if (first instanceof String && second instanceof String) {
                        equal = TextCompare.equal(first, second);
                    } else {
                        equal = true;
                        // The same reference, including both null, counts as equal.
                        if (first != second) {
                            // One null or differing lengths gives false; "ab" against a
                            // StringBuilder holding "ab" gives true.
                            if (first != null && second != null && first.length() == second.length()) {
                                int length = first.length();
                                int index = 0;
                                while (index < length) {
                                    if (first.charAt(index) != second.charAt(index)) {
                                        equal = false;
                                        break;
                                    }
                                    // Adds 1 to index through the carry loop.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int xor = index ^ carry;
                                        carry = (index & carry) << 1;
                                        index = xor;
                                    }
                                }
                            } else {
                                equal = false;
                            }
                        }
                    }
                    result = equal;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Unboxes the Boolean produced by the comparison case of dispatchStatic.
     */
    public static final boolean contentEquals(CharSequence first, CharSequence second) {
        return (Boolean) dispatchStatic(356080, first, second);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(461585, context, intent);
    }

    public void register(Context context) {
        dispatch(131881, context);
    }

    /**
     * Forwards the caller's code unchanged; a code whose remainder matches no case returns null.
     */
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
