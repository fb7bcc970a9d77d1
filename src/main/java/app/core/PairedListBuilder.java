/*
 * Pairs numeric keys with values, and also acts as a pass-through operator that carries a count
 * limit. Subscribing wraps the downstream subscriber in ForwardingSubscriber7 together with limit,
 * then subscribes the source; other instance codes fall to the parent dispatcher. The static zip
 * branch null-checks both arrays and walks them in step. For each index it normalises the long
 * with LongBoxer, wraps it, and stores a Pair3 of the wrapped key and the value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PairedListBuilder<T> extends AbstractOperator<T, T> {
    /**
     * Handed unchanged to each ForwardingSubscriber7 created on subscribe; nothing else in this
     * class reads it.
     */
    public final long limit;

    public PairedListBuilder(Publisher<T> source, long limit2) {
        super(source);
        this.limit = limit2;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        this.dispatchInstance(316693, s);
    }

    // Reduces the operation code and runs the matching branch; unknown codes go to the parent.
    private Object dispatchInstance(int code, Object... params) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181:
                {
                    Subscriber2 subscriber = (Subscriber2) params[0];
                    this.source.subscribe(new ForwardingSubscriber7<>(subscriber, this.limit));
                    return null;
                }
            default:
                return super.dispatch(op, params);
        }
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return this.dispatchInstance(code, params);
    }

    public static final List zip(long[] longs, Object[] values) {
        return (List) dispatchStatic(277213, longs, values);
    }

    // Reduces the operation code and runs the matching static branch.
    public static Object dispatchStatic(int code2, Object... params) {
        switch (code2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    long[] longs = (long[]) params[0];
                    Object[] values = (Object[]) params[1];
                    int seed = SeedState.getSeedIndex();
                    short s = (short) (~5919 & seed | ~seed & 0x171f);
                    // Decodes the masked string.
                    int[] codes = new int["wI:<K|P@L".length()];
                    StringCharReader reader = new StringCharReader("wI:<K|P@L");
                    int index = 0;
                    while (reader.hasNext()) {
                        int startCp = reader.nextChar();
                        CodecBase worker = CodecBase.forCode(startCp);
                        int encoded = worker.encodeStep(startCp);
                        // This is index XOR s. The sum on the next line equals mixed plus encoded,
                        // since (a & b) + (a | b) is a + b.
                        int mixed = ~index & s | ~s & index;
                        codes[index] = worker.decodeStep((mixed & encoded) + (mixed | encoded));
                        index++;
                    }
                    MessageTask.checkNotNull(longs, new String(codes, 0, index));
                    MessageTask.checkNotNull(values,
                            TextDecoder.decode("\u0017\u001d\u0012\u0010\u001e", (short) (SeedStore.classSeed() ^ 0xffff8009)));
                    // Only the shorter length is used, so three longs with five values give three
                    // pairs and the extra values are dropped; an empty array gives an empty list.
                    int count = Math.min(longs.length, values.length);
                    ArrayList result = new ArrayList<>(count);
                    // The step expression equals i + 1: for i = 2 it is 0 + 3 = 3.
                    for (int i = 0; i < count; i = (i & 1) + (i | 1)) {
                        long normalized = LongBoxer.normalize(longs[i]);
                        Object value = values[i];
                        LongBoxer boxed = LongBoxer.wrap(normalized);
                        result.add(new Pair3(boxed, value));
                    }
                    return (List) result;
                }
            default:
                return null;
        }
    }
}
