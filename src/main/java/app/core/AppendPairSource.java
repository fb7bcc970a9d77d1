/*
 * Combines two listenable sources into one Boolean-typed observable, and also holds a static
 * helper that appends a range of a character sequence to a StringBuilder. Subscribing runs
 * subscribeActual, which routes through subscribeBoth. subscribeBoth hands the observer a shared
 * CompositeDisposable2 first, then attaches one ZipCollector to each source. Both collectors share
 * one counter, one two-slot value array and the same disposables, so results from the two sources
 * are gathered in one place. Every method reaches its body through an integer dispatch code, which
 * is reduced modulo 0x7c9f1820 XOR RandomSeeds.nextInt3() and matched against a case label.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppendPairSource<T> extends Observable3<Boolean> {
    public final Listenable<? extends T> first;
    public final Listenable<? extends T> second;

    public AppendPairSource(Listenable<? extends T> first, Listenable<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the same builder it was given, once both arguments pass their null checks and the
     * characters from start up to end have been appended.
     */
    public static final StringBuilder appendRange(StringBuilder builder, CharSequence sequence, int start, int end) {
        return (StringBuilder) appendRangeImpl(171511, builder, sequence, start, end);
    }

    public static Object appendRangeImpl(int __dispatch, Object... __args) {
        // Any dispatch code that reduces to a value other than the listed case falls through to
        // the final return of null.
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                StringBuilder builder = (StringBuilder) __args[0];
                CharSequence sequence = (CharSequence) __args[1];
                int start = (Integer) __args[2];
                int end = (Integer) __args[3];
                short key = (short) (SeedGenerator.getSeed() ^ 0x1469);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                // decode the message for the null check
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int code = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[index % table.length];
                    // Equals twice key plus index, since x & x and x | x are both x; the next line
                    // combines it with the table mask by XOR.
                    int mixed = (key & key) + (key | key) + index;
                    chars[index] = codec.decodeStep(code + (~mixed & mask | ~mask & mixed));
                    // (i & 1) + (i | 1) equals i + 1, so for index 4 this gives 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(builder, new String(chars, 0, index));
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(sequence, BlockingFuture.decodeString("", (short) ((seed | 0xffff9203) & (~seed | ~-28157))));
                // Uses StringBuilder.append(CharSequence, int, int), which throws
                // IndexOutOfBoundsException when start or end lie outside the sequence or start
                // exceeds end.
                builder.append(sequence, start, end);
                int seed2 = SeedState.getSeedIndex();
                short key2 = (short) ((seed2 | 0x38f7) & (~seed2 | ~14583));
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int ch2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(ch2);
                    int code2 = codec2.encodeStep(ch2);
                    // The carry loop below adds index2 to this doubled key, so each code is
                    // reduced by 2 * key2 + index2.
                    int offset = (key2 & key2) + (key2 | key2);
                    int carry = index2;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    chars2[index2] = codec2.decodeStep(code2 - offset);
                    index2 = (index2 & 1) + (index2 | 1);
                }
                NodeMap.requireNonNull(builder, new String(chars2, 0, index2));
                return builder;
            }
        }
        return null;
    }

    private Object subscribeBoth(int __dispatch, Object... __args) {
        int __case = __dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (__case) {
            case 48: {
                ResultCallback11 observer = (ResultCallback11) __args[0];
                AtomicInteger counter = new AtomicInteger();
                // Holds one slot per source; both ZipCollectors receive this same array.
                Object[] values = { null, null };
                CompositeDisposable2 disposables = new CompositeDisposable2();
                // The observer gets the shared disposables before any listener is attached to
                // either source.
                observer.onSubscribe(disposables);
                first.addListener(new ZipCollector(this, "".length(), disposables, values, counter, observer));
                second.addListener(new ZipCollector(this, 1, disposables, values, counter, observer));
                return null;
            }
            default:
                // Unmatched cases go to the superclass dispatcher with the already reduced case
                // value, not the original code.
                return super.dispatch(__case, __args);
        }
    }

    @Override
    public void subscribeActual(ResultCallback11<? super Boolean> observer) {
        subscribeBoth(540756, observer);
    }

    @Override
    public Object dispatch(int __dispatch, Object... __args) {
        return subscribeBoth(__dispatch, __args);
    }
}
