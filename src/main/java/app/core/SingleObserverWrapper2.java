/*
 * Bridges a single-result callback to a Subscriber2. A success is forwarded as onNext followed by
 * onComplete, an error as onError3, and drain and isCancelled2 go to the upstream Drainable
 * captured in onSubscribe. That upstream is stored only when DisposableHelper.set accepts it, and
 * only then is this wrapper announced to downstream. Since drain and isCancelled2 read upstream
 * without a null test, an accepted onSubscribe must come first. Two static helpers also live here:
 * last finds the last char that matches a predicate, and build runs a BuildableSet's backing
 * builder.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.Set;

public final class SingleObserverWrapper2<T> implements ResultCallback11<T>, Drainable {

    public final Subscriber2<? super T> downstream;

    public Drainable upstream;

    public SingleObserverWrapper2(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    public static final char last(char[] chars, KeyExtractor predicate) { return (Character)dispatchStatic(230792, chars, predicate); }

    public static final Set build(Set set) { return (Set)dispatchStatic(435207, set); }

    // Each static method reaches its case through its call key.
    public static Object dispatchStatic(int i, Object... p) {
        switch(i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    char[] chars = (char[])p[0];
                    KeyExtractor predicate = (KeyExtractor)p[1];
                    // decoded check text
                    short key = (short) (KeySeed.get() ^ 0xffff9dd0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        // Each message code point is shifted down by the KeySeed-derived key XOR
                        // its index before being re-encoded.
                        codes[n] = codec.encode(codec.decode(point) - (key ^ n));
                        n++;
                    }
                    // chars is checked first, then predicate, and both checks come before the
                    // scan.
                    ParamChecks.checkNotNull(chars, new String(codes, 0, n));
                    // decoded check text
                    short base = (short) (MaskSeed.get() ^ 0xffffa71d);
                    int seed = MaskSeed.get();
                    short step = (short) ~(seed ^ 0x5ad0);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int m = 0;
                    while (reader2.hasNext()) {
                        int point = reader2.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.decode(point);
                        short[] table = CipherTable.keys;
                        short mask = table[m % table.length];
                        // This second message mixes a CipherTable entry with a MaskSeed-derived
                        // base and a per-position step.
                        int mixed = mask ^ (base + base + m * step);
                        codes2[m] = codec.encode(mixed + value);
                        m++;
                    }
                    ParamChecks.checkNotNull(predicate, new String(codes2, 0, m));
                    // The scan runs from the end, so the first match found is the last one in the
                    // array. For example, with {'a','b','c'} and a predicate true for 'a' and 'c',
                    // the result is 'c'.
                    for (int index = chars.length - 1; index >= 0; index--) {
                        char c = chars[index];
                        // The predicate's result is cast to Boolean and unboxed, so a null result
                        // throws NullPointerException here.
                        if ((Boolean) predicate.extractKey(c)) {
                            return c;
                        }
                    }
                    // decoded exception text
                    int seed2 = RandomSeeds.nextInt3();
                    short start = (short) (seed2 ^ 0xc6f);
                    short offset = (short) (RandomSeeds.nextInt3() ^ 0x543f);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int k = 0;
                    while (reader3.hasNext()) {
                        int point = reader3.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.decode(point);
                        codes3[k] = codec.encode(start + k + value + offset);
                        k++;
                    }
                    String message = new String(codes3, 0, k);
                    // Reached when no char matches, which includes an empty array. The message is
                    // built from RandomSeeds values.
                    throw new NoSuchElementException(message);
                }

            case 3:
                {
                    Set set = (Set)p[0];
                    // decoded check text
                    short key = (short) (ShiftSeed.get() ^ 0xffffb3cc);
                    int seed = ShiftSeed.get();
                    short step = (short) ~(seed ^ 0x62f5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.decode(point);
                        codes[n] = codec.encode(value - ((n * step) ^ key));
                        n++;
                    }
                    ParamChecks.checkNotNull(set, new String(codes, 0, n));
                    // A Set that is not a BuildableSet throws ClassCastException here, after the
                    // null check. The same object is returned once its backing builder has run
                    // build.
                    BuildableSet builder = (BuildableSet) set;
                    builder.backing.build();
                    return builder;
                }

            default:
            return null;
        }
    }

    // Each instance method reaches its case through its call key.
    private Object dispatchInstance(int i, Object... p) {
        switch(i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6409:
                {
                    return upstream.isCancelled2();
                }

            case 5831:
                {
                    Drainable d = (Drainable)p[0];
                    // DisposableHelper.set decides whether d is accepted. On refusal, upstream
                    // keeps its old value and downstream is not told about this wrapper.
                    if (DisposableHelper.set(upstream, d)) {
                        upstream = d;
                        downstream.onSubscribe(this);
                    }
                    return null;
                }

            case 3618:
                {
                    Object t = p[0];
                    // A success becomes exactly one onNext followed by onComplete, so downstream
                    // sees a one-element stream.
                    downstream.onNext((T)t);
                    downstream.onComplete();
                    return null;
                }

            case 5281:
                {
                    Throwable ex = (Throwable)p[0];
                    // The error passes straight through, and no onComplete follows it.
                    downstream.onError3(ex);
                    return null;
                }

            case 5415:
                {
                    upstream.drain();
                    return null;
                }

            default:
            return null;
        }
    }

@Override
public void onSuccess(T t) { dispatchInstance(537732, t); }

@Override
public void onError(Throwable throwable) { dispatchInstance(513019, throwable); }

@Override
public void drain() { dispatchInstance(124107); }

@Override
public void onSubscribe(Drainable d2) { dispatchInstance(599291, d2); }

@Override
public boolean isCancelled2() { return (boolean)dispatchInstance(118507); }

@Override
public Object dispatch80(int i, Object... p) { return dispatchInstance(i, p);}
}
