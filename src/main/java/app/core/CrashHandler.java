/*
 * Routes uncaught thread exceptions to a task executor and offers two static helpers: a byte-range
 * copy with bounds checks, and a date formatter fixed to a locale and a time zone. Each public
 * method passes a numeric code to dispatch or dispatchStatic. The switch reduces that code modulo
 * a value computed from RandomSeeds.nextInt3(), and the comment on each case names the method it
 * serves. uncaughtException does no reporting itself: it posts an UncaughtExceptionReporter, built
 * from this handler, the throwable and the thread, to the executor. The three fields are final and
 * set once in the constructor, and the reporter receives the handler that holds them.
 */
package app.core;

import java.lang.Thread.UncaughtExceptionHandler;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import app.executor.TaskExecutor;

public class CrashHandler implements Thread.UncaughtExceptionHandler {


    /**
     * Returns original[from, to), first checking that original is non-null. It then either
     * delegates to ByteArrays4.copyOfRange when VersionInfo.isAtLeast(1, 3, 0) holds, or copies
     * with Arrays.copyOfRange after rejecting any end beyond the array length.
     */
    public static final byte[] copyRange(
            final byte[] original,
            final int from,
            final int to
    ) {
        // The two ints are boxed into the varargs array, and the case unboxes them with intValue
        // in the same order.
        return ((byte[]) (dispatchStatic(553898, original, from, to)));
    }

    public static SimpleDateFormat createDateFormat() {
        return (SimpleDateFormat) dispatchStatic(32973);
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // The case reads args[0] as the Thread and args[1] as the Throwable, so swapping them
        // would fail with a ClassCastException.
        dispatch(235531, t, e);
    }

    public Object dispatch2(int arg, Object... args) {
        return dispatch(arg, args);
    }

    private Object dispatch(int arg, Object... args) {
        // A reduced code that matches no case returns null and does nothing, so the handler
        // reports only when the code lands on the reporting case.
        switch (arg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4741: { // uncaughtException(final Thread t, final Throwable e)
                final Thread t = ((Thread) (args[0]));
                final Throwable e = (Throwable) args[1];
                final TaskExecutor executor = this.executor;
                // Posting makes reporting asynchronous: uncaughtException returns once the task is
                // queued, and the reporter gets this handler so it can reach config and
                // defaultHandler.
                executor.post(new UncaughtExceptionReporter(this, e, t));
                return null;
            }
            default:
                return null;
        }
    }

    public final AppConfig2 config;

    public final TaskExecutor executor;

    public final UncaughtExceptionHandler defaultHandler;

    public CrashHandler(
            final AppConfig2 config,
            final TaskExecutor executor,
            final UncaughtExceptionHandler defaultHandler
    ) {
        this.config = config;
        this.executor = executor;
        this.defaultHandler = defaultHandler;
    }

    /**
     * Shared static entry for copyRange and createDateFormat. It uses the same modulus as
     * dispatch, and an unmatched code falls out of the switch and returns null.
     */
    public static Object dispatchStatic(int arg, Object... args) {
        switch (arg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: { // copyRange(final byte[] original, final int from, final int to)
                final byte[] original = ((byte[]) (args[0]));
                final int from = ((Integer) (args[1])).intValue();
                final int end = ((Integer) (args[2])).intValue();

                // The null-check message is built code point by code point: each is mapped to an
                // index, shifted by a key-table entry and a seed-derived offset, then mapped back.
                short seed = (short) (OffsetSeed.value() ^ 0xffffb403);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.values;
                    short key = keys[count % keys.length];
                    // x & x and x | x both equal x, so this is seed + seed; a seed of 5 gives a
                    // base of 10.
                    int base = (seed & seed) + (seed | seed);
                    // (a & b) + (a | b) equals a + b; for base 10 and count 3 that is 2 + 11 = 13.
                    int offset = (base & count) + (base | count);
                    // This is key XOR offset; for key 6 and offset 13 it gives 11.
                    int sum = (key | offset) & (~key | ~offset);
                    // This loop adds index to sum without +, carrying the shared bits one place
                    // left until none remain.
                    while (index != 0) {
                        int partial = sum ^ index;
                        index = (sum & index) << 1;
                        sum = partial;
                    }
                    codes[count] = mapper.fromIndex(sum);
                    // This carry loop adds 1 to count, which both advances the output slot and
                    // gives the length for new String.
                    int carry = 1;
                    while (carry != 0) {
                        int next = count ^ carry;
                        carry = (count & carry) << 1;
                        count = next;
                    }
                }
                // The null check runs before any bounds check, so a null array fails here whatever
                // from and to are.
                MessageTask.checkNotNull(original, new String(codes, 0, count));

                if (VersionInfo.isAtLeast(0X01, 0x00 + 0X003 + 0x000, 0X00)) {
                    return ByteArrays4.copyOfRange(original, from, end);
                } else {
                    // Arrays.copyOfRange pads with zeros when end passes the length, so this
                    // branch copies only when end fits, and otherwise throws.
                    if (end <= original.length) {
                        final byte[] bytes = Arrays.copyOfRange(original, from, end);
                        // The copied array is also checked for null before it is returned.
                        NodeMap
                                .requireNonNull(bytes,
                                        SymbolCodec.decode("", (short) (XorSeed.value() ^ 0xffff9f68)));

                        return bytes;
                    } else {
                        int prefixSeed = OffsetSeed.value();
                        // The exception text is the decoded prefix, then end, then the suffix
                        // built below, then original.length.
                        StringBuilder builder = new StringBuilder()
                                .append(LabelCodec.decode("", (short) (~-5708 & prefixSeed | ~prefixSeed & ~0x164b)))
                                .append(end);
                        int suffixSeed = XorSeed.value();
                        short suffixKey = (short) ((suffixSeed | 0xffff80fc) & (~suffixSeed | ~-32516));
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixCount = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            // (a & b) + (a | b) is a + b again, so each suffix code point is index
                            // + suffixKey + suffixCount.
                            int shift = (suffixKey & suffixCount) + (suffixKey | suffixCount);
                            suffixCodes[suffixCount] = mapper.fromIndex((shift & index) + (shift | index));
                            suffixCount++;
                        }
                        throw new IndexOutOfBoundsException(builder
                                .append(new String(suffixCodes, 0, suffixCount))
                                .append(original.length).toString());
                    }
                }
            }
            case 3: { // createDateFormat()
                // Locale.US keeps month and day names the same whatever the device locale is.
                final Locale locale = Locale.US;
                // Each call builds a fresh SimpleDateFormat, so callers get their own instance
                // rather than a shared one.
                short patternKey = (short) (MaskSeed.value() ^ 0xfffff756);
                int patternSeed = MaskSeed.value();
                final String format = TextCodec.decode("",
                        patternKey, (short) (~-28124 & patternSeed | ~patternSeed & ~0x6ddb));

                final SimpleDateFormat dateFormat =
                        new SimpleDateFormat(format,

                                locale
                        );

                short zoneBase = (short) (XorSeed.value() ^ 0xffffc08a);
                int zoneSeed = XorSeed.value();
                short zoneStep = (short) (~-14931 & zoneSeed | ~zoneSeed & ~0x3a52);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.values;
                    short key = keys[count % keys.length];
                    // Each zone-ID code point is index minus (mask XOR key), where mask grows by
                    // zoneStep for each position.
                    int mask = count * zoneStep + zoneBase;
                    codes[count] = mapper.fromIndex(index - (~mask & key | ~key & mask));
                    // (count & 1) + (count | 1) equals count + 1; for count 4 that is 0 + 5 = 5.
                    count = (count & 1) + (count | 1);
                }
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a bad ID
                // changes the formatted times rather than throwing.
                dateFormat.setTimeZone(
                        TimeZone.getTimeZone(new String(codes, 0, count))
                );

                return dateFormat;
            }
        }
        return null;
    }
}
