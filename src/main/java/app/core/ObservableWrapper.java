/*
 * Adapts a Source5 into an Observable3: each downstream ResultCallback11 is wrapped in its own
 * SingleValueSubscriber2 and subscribed to the source. Operation codes not handled here go on to
 * the superclass dispatch. Static helpers build a running-accumulation list over a long array,
 * take a clamped suffix of a string, and turn a Publisher into an Observable5 without re-wrapping
 * one that already is.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to a wrapped Source5, passing each observer through a SingleValueSubscriber2.
 *
 * @param <T> the value type
 */
public final
class ObservableWrapper<T> extends Observable3<T> {

    /**
     * Upstream that receives a new subscription for every downstream subscriber.
     */
    public final Source5<? extends T> source;

    public ObservableWrapper(Source5<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> actual) {
         dispatchInstance(59394 , actual );

    }

    public static final List scanList(long[] values, Object first, Combiner combiner) {

        return ((List) dispatchStatic( 619903, values, first, combiner));
    
    }

    public static final String substringFrom(String src, int ofs) {

          return ((String) dispatchStatic( 461650,src, ofs));
      
    }

    private Object dispatchInstance(int op, Object... os) {
        // The reduced code, not the original op, is what reaches super.dispatch in the default
        // branch.
        int code = op % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 48: {
                ResultCallback11 observer = (ResultCallback11) os[0];
                // A fresh SingleValueSubscriber2 per call keeps subscribers from sharing
                // per-subscription state.
                this.source.subscribe(new SingleValueSubscriber2<T>(observer));
                return null;
            }
            default:
                return super.dispatch(code, os);
        }
    }

    @Override
    public Object dispatch(int op, Object... os) {
        return dispatchInstance(op, os);
    }

    public static Object dispatchStatic(int op, Object... os) {
        switch (op % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                long[] values = (long[]) os[0];
                Object acc = os[1];
                Combiner combiner = (Combiner) os[2];
                int offset = OffsetSeed.value();
                MessageTask.checkNotNull(values, NameDecoder.decode("", (short) (offset ^ -14059)));
                MessageTask.checkNotNull(combiner, LabelDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffa4cd)));
                // An empty array yields a one-element list holding just the seed, and combiner is
                // never called.
                if (ArrayChecks.isEmpty(values)) {
                    return ListUtil.listOf(acc);
                }
                // Capacity is length + 1: the seed plus one accumulated value per element; with an
                // adding combiner, values {2, 3} and first 0 give [0, 2, 5].
                List<Object> list = new ArrayList<>(values.length + 1);
                list.add(acc);
                for (int i = 0; i < values.length; i++) {
                    acc = combiner.combine(acc, LongBoxer.box(LongBoxer.create(values[i])));
                    list.add(acc);
                }
                return list;
            }
            case 70: {
                String src = (String) os[0];
                int ofs = (Integer) os[1];
                int salt = SaltSeed.value();
                short key = (short) (salt ^ -32537);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(c);
                    int code = codec.toCode(c);
                    short[] table = KeyTable.keys;
                    short tableKey = table[n % table.length];
                    int mixed = tableKey ^ (key + key + n);
                    codes[n] = codec.fromCode(mixed + code);
                    n++;
                }
                MessageTask.checkNotNull(src, new String(codes, 0, n));
                // Negative offsets are rejected with an IllegalArgumentException whose message
                // contains the offset.
                if (ofs < 0) {
                    String prefix = MessageDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffff2cb));
                    int mask = MaskSeed.value();
                    String message = prefix + ofs + SuffixDecoder.decode("", (short) (mask ^ -28199));
                    throw new IllegalArgumentException(message);
                }
                int length = src.length();
                // Offsets past the end are clamped to the length, so "abc" with offset 5 gives ""
                // instead of throwing, while offset 1 gives "bc".
                String result = src.substring(ofs > length ? length : ofs);
                int seed = SeedState.getSeedIndex();
                short shift = (short) (seed ^ 2371);
                int[] resultCodes = new int["".length()];
                StringCursor resultCursor = new StringCursor("");
                int m = 0;
                while (resultCursor.hasNext()) {
                    int c = resultCursor.nextCodePoint();
                    CharCodec codec = CharCodec.of(c);
                    resultCodes[m] = codec.fromCode(codec.toCode(c) - (shift + m));
                    m++;
                }
                // The suffix is passed to ResultChecks.checkResult before it is returned.
                ResultChecks.checkResult(result, new String(resultCodes, 0, m));
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Returns encoded unchanged; key and step are not read.
     */
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    // a publisher as a flowable: itself when it is one, else one that subscribes to it
    @SuppressWarnings("unchecked")
    public static <T> Observable5<T> wrap(final Publisher<? extends T> publisher) {
        // An existing Observable5 is returned as-is, so no extra layer is added.
        if (publisher instanceof Observable5) {
            return (Observable5<T>) publisher;
        }
        // Otherwise each subscription on the returned Observable5 forwards the subscriber straight
        // to publisher.subscribe.
        return new Observable5<T>() {
            @Override
            public void subscribeActual(Subscriber2<? super T> subscriber) {
                ((Publisher<T>) publisher).subscribe(subscriber);
            }
        };
    }
}
