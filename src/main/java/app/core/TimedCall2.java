/*
 * A Callable whose call() builds a new TimedSizeBuffer from the stored attempts, duration, time
 * unit and task. Two static helpers run through staticRoute(). single() returns the one char that
 * matches a predicate, throwing IllegalArgumentException on a second match and
 * NoSuchElementException when nothing matches. checkFieldNotNull() returns quietly for a non-null
 * value and otherwise throws IllegalStateException with the class and field names. Exception
 * messages are built at run time from code points run through GlyphCodec.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCall2 implements Callable {
    /**
     * These four fields are passed unchanged to every buffer that call() creates.
     */
    public final int attempts;
    public final long duration;
    public final TimeUnit timeUnit;
    public final AbstractScheduler2 task;

    public TimedCall2(int attempts, long duration, TimeUnit timeUnit, AbstractScheduler2 task) {
        this.attempts = attempts;
        this.duration = duration;
        this.timeUnit = timeUnit;
        this.task = task;
    }

    /**
     * Unboxes the routed result, so a null return from an unmatched seed throws
     * NullPointerException here.
     */
    public static final char single(char[] chars, CharPredicate predicate) {
        return (Character) staticRoute(52754, chars, predicate);
    }

    public static void checkFieldNotNull(Object value, String className, String fieldName) {
        staticRoute(395643, value, className, fieldName);
    }

    // Runs the operation selected by the seed.
    private Object route(int seed, Object... parms) {
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Creates a fresh buffer on each call, and no buffer is kept in the instance.
                return new TimedSizeBuffer<>(attempts, duration, timeUnit, task);
            default:
                return null;
        }
    }

    // Runs the static operation selected by the seed.
    public static Object staticRoute(int seed, Object... parms) {
        Character result = null;
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    char[] chars = (char[]) parms[0];
                    CharPredicate predicate = (CharPredicate) parms[1];
                    int seed1 = SeedTable.get();
                    // chars is checked before predicate.
                    RefreshTask2.requireNonNull(chars, HintDecoder.decode("", (short) ((seed1 | 0xffff8472) & (~seed1 | ~-31630))));
                    int seed2 = SeedMixer.get();
                    RefreshTask2.requireNonNull(predicate,
                            CaptionDecoder.decode("",
                            (short) (~-18890 & seed2 | ~seed2 & ~0x49c9)));
                    Character single = null;
                    boolean found = false;
                    // The scan covers the whole array and stops early only by throwing on a second
                    // match.
                    for (char c : chars) {
                        // The predicate's Boolean is unboxed, so a null answer throws
                        // NullPointerException.
                        if ((Boolean) predicate.test(c)) {
                            // Example: for chars {'a','b','a'} and the test c == 'a', index 0 sets
                            // single and index 2 throws.
                            if (found) {
                                int seed3 = SeedCounter.get();
                                short key = (short) (~19542 & seed3 | ~seed3 & 0x4c56);
                                int[] codes = new int[""
                                        .length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCode(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    // The carry loop adds key to itself, so sum becomes twice the
                                    // key.
                                    int sum = key;
                                    int addend = key;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    // (sum & index) + (sum | index) equals sum + index, and that
                                    // total is subtracted from the decoded code point.
                                    codes[index] = codec.encode(decoded - ((sum & index) + (sum | index)));
                                    int step = 1;
                                    while (step != 0) {
                                        int next = index ^ step;
                                        step = (index & step) << 1;
                                        index = next;
                                    }
                                }
                                String message = new String(codes, 0, index);
                                throw new IllegalArgumentException(message);
                            }
                            single = c;
                            found = true;
                        }
                    }
                    // Also reached for an empty array, since nothing can match.
                    if (!found) {
                        int seed3 = SeedTable.get();
                        String message = ErrorTextDecoder.decode("",
                                (short) (~-8084 & seed3 | ~seed3 & ~0x1f93), (short) (SeedTable.get() ^ 0xfffffe9f));
                        throw new NoSuchElementException(message);
                    }
                    int seed3 = SeedState.getSeedIndex();
                    short key = (short) (~25474 & seed3 | ~seed3 & 0x6382);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        // The two carry loops form key + index + decoded.
                        int sum = key;
                        int addend = index;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(sum);
                        index++;
                    }
                    // single is always set when this line is reached, because the no-match case
                    // has already thrown.
                    ValueChecks.checkNotNull(single, new String(codes, 0, index));
                    // The char is boxed back into the Character result that single() unboxes.
                    result = single.charValue();
                    break;
                }
            case 3:
                {
                    Object value = parms[0];
                    String className = (String) parms[1];
                    String fieldName = (String) parms[2];
                    // A non-null value exits the switch and returns null without building
                    // anything.
                    if (value != null) {
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    int seed1 = SeedCounter.get();
                    short base = (short) (~2645 & seed1 | ~seed1 & 0xa55);
                    int seed2 = SeedCounter.get();
                    short factor = (short) ((seed2 | 0x3328) & (~seed2 | ~13096));
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] keys = KeyTable.VALUES;
                        short keyValue = keys[index % keys.length];
                        // mask starts as index times factor, and the carry loop then adds base.
                        int mask = index * factor;
                        int addend = base;
                        while (addend != 0) {
                            int partial = mask ^ addend;
                            addend = (mask & addend) << 1;
                            mask = partial;
                        }
                        codes[index] = codec.encode(decoded - (~mask & keyValue | ~keyValue & mask));
                        // (index & 1) + (index | 1) equals index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    // The message is the built prefix, then className, then text from
                    // LabelDecoder.decode, then fieldName.
                    String message = builder.append(new String(codes, 0, index)).append(className)
                            .append(LabelDecoder.decode("", (short) (SeedRegister.get() ^ 0xffffcf49))).append(fieldName).toString();
                    // The exception passes through StackTraces.sanitize before it is thrown, and
                    // the cast requires that call to return an IllegalStateException.
                    throw (IllegalStateException) StackTraces.sanitize(new IllegalStateException(message));
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object call() throws Exception {
        return route(244495);
    }

    /**
     * Exposes route() to other classes with any seed.
     */
    public Object dispatch(int seed, Object... parms) {
        return route(seed, parms);
    }
}
