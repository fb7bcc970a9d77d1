/*
 * Holds a latch, a text, a Stopwatch and an owning ScriptBridge2. Running it releases the latch,
 * logs a line made of a built prefix, the text, a built separator and the stopwatch's elapsed
 * reading, then flushes the owner's listener if one is set. Both execute() and dispatch route into
 * a private selector switch. Two static factories null-check their sources in order and combine
 * them: merge wraps two ElementIterables through DeferredTask2 and Observable2.wrap, and create
 * passes four Publishers to MaxClickListener.ofValues and then compose. A selector that reaches no
 * case yields null.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public class LatchedTask implements Dispatchable2 {
    /**
     * Read only when the task runs, for its listener field, which may be null.
     */
    public final ScriptBridge2 owner;
    public final CountDownLatch latch;
    public final String text;
    /**
     * Only getElapsed is called on it, once, while the log line is built.
     */
    public final Stopwatch buffer;

    public LatchedTask(ScriptBridge2 owner, CountDownLatch latch, String text, Stopwatch buffer) {
        this.owner = owner;
        this.latch = latch;
        this.text = text;
        this.buffer = buffer;
    }

    /**
     * Returns null if the selector reaches no case in build.
     */
    public static final ElementIterable merge(ElementIterable source1, ElementIterable source2) {
        return (ElementIterable) build(105506, source1, source2);
    }

    public static Observable5 create(Publisher source1, Publisher source2, Publisher source3, Publisher source4) {
        return (Observable5) build(250575, source1, source2, source3, source4);
    }

    public static Object build(int i, Object... objArr) {
        Object result;
        // the selector is reduced modulo a seed-derived constant
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable source1 = (ElementIterable) objArr[0];
                ElementIterable source2 = (ElementIterable) objArr[1];
                int seed = SeedStore.classSeed();
                // Arguments are checked in order, so a null source1 fails before source2 is
                // examined.
                Objects.checkNotNull(source1, StringDecoder3.decodeString("", (short) (~-422 & seed | ~seed & ~0x1a5)));
                int seed2 = SeedState.getSeedIndex();
                Objects.checkNotNull(source2, CipherUtils.decryptString("", (short) ((seed2 | 0x46ad) & (~seed2 | ~18093))));
                // The two sources go into a new two-element array in argument order.
                result = Observable2.wrap(DeferredTask2.of(new ElementIterable[]{source1, source2}));
                break;
            }
            case 3: {
                Publisher source1 = (Publisher) objArr[0];
                Publisher source2 = (Publisher) objArr[1];
                Publisher source3 = (Publisher) objArr[2];
                Publisher source4 = (Publisher) objArr[3];
                NullGuard.requireNonNull(source1, BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ 0xbc0)));
                int seed = RandomSeeds.nextInt3();
                // The key mixes the RandomSeeds value bitwise with a constant and sets the offset
                // added to each character below.
                short key = (short) (~3379 & seed | ~seed & 0xd33);
                int[] chars = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int count = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // key + key + key is 3 * key, and the carry loop then adds the index; for key
                    // 10 at index 2, shift becomes 32.
                    int shift = key + key + key;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // (shift & value) + (shift | value) equals shift + value.
                    chars[count] = codec.encode((shift & value) + (shift | value));
                    int step = 1;
                    while (step != 0) {
                        int sum = count ^ step;
                        step = (count & step) << 1;
                        count = sum;
                    }
                }
                NullGuard.requireNonNull(source2, new String(chars, 0, count));
                int seed2 = SeedState.getSeedIndex();
                short key2 = (short) (~24079 & seed2 | ~seed2 & 0x5e0f);
                int[] chars2 = new int["".length()];
                CodePointScanner scanner2 = new CodePointScanner("");
                int count2 = 0;
                while (scanner2.hasNext()) {
                    int codePoint = scanner2.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // The table index wraps with count2 % table.length, so the table must be
                    // non-empty; a zero length throws ArithmeticException.
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[count2 % table.length];
                    int shift = key2 + key2;
                    // offset is 2 * key2 + count2, by the identity (a & b) + (a | b) = a + b.
                    int offset = (shift & count2) + (shift | count2);
                    // (mask | offset) & (~mask | ~offset) is mask XOR offset, which is then added
                    // to the code point.
                    chars2[count2] = codec.encode(((mask | offset) & (~mask | ~offset)) + value);
                    count2++;
                }
                NullGuard.requireNonNull(source3, new String(chars2, 0, count2));
                NullGuard.requireNonNull(source4, BlockingFuture.decodeString("", (short) (Sequence.nextInt() ^ 0xffffcf1a)));
                // Sources are passed in argument order; the 4 given to compose equals the number
                // of sources.
                result = MaxClickListener.ofValues(new Publisher[]{source1, source2, source3, source4})
                        .compose(ClassFactoryC.instance(), false, 4);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object execute(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5403: {
                // The latch is counted down before any logging, so a waiting thread can resume
                // before the line is written, and a failure while logging cannot keep it blocked.
                this.latch.countDown();
                StringBuilder builder = new StringBuilder();
                int seed = SeedState.getSeedIndex();
                short key = (short) (~22095 & seed | ~seed & 0x564f);
                int[] chars = new int["".length()];
                CodePointScanner scanner = new CodePointScanner("");
                int count = 0;
                while (scanner.hasNext()) {
                    int codePoint = scanner.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int shift = key + key;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each character is lowered by 2 * key + index, which the carry loop computes.
                    chars[count] = codec.encode(value - shift);
                    // (count & 1) + (count | 1) equals count + 1; for count 2 it gives 0 + 3 = 3.
                    count = (count & 1) + (count | 1);
                }
                // The log line is assembled as prefix, then text, then separator, then the elapsed
                // reading.
                StringBuilder append = builder.append(new String(chars, 0, count)).append(this.text);
                int seed2 = RandomSource.nextInt2();
                DialogClickListener2.logEntry(append.append(TextCipher.decode("",
                        (short) (~-8927 & seed2 | ~seed2 & ~0x22de))).append(this.buffer.getElapsed()).toString(), false);
                BridgeListener listener = this.owner.listener;
                // The flush is skipped when the owner has no listener, so a missing listener is
                // not an error.
                if (listener != null) {
                    listener.flush();
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void execute() {
        // No arguments are passed, and this branch reads none.
        execute(18591);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }
}
