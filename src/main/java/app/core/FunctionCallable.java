/*
 * A Callable that, each time call runs, applies a Transformer5 to the data store read from an
 * RxDataStore. It also offers two static helpers. One builds a ChainedComparator from two
 * comparators and a selector; the other maps each element of a long array into a caller-supplied
 * collection and returns that same collection. Each entry point passes a fixed selector to a
 * switch keyed modulo a DispatchSeed-derived value.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.concurrent.Callable;

/**
 * 功能函数可调用类
 */
public class FunctionCallable implements Callable {
    public final RxDataStore source;
    public final Transformer5 transformer;

    public FunctionCallable(RxDataStore rxDataStore, Transformer5 transformer) {
        this.source = rxDataStore;
        this.transformer = transformer;
    }

    public static final Comparator combineComparators(Comparator comparator, Comparator comparator2, Mapper mapper) {
        return (Comparator) dispatchStatic(217604, comparator, comparator2, mapper);
    }

    public static final Collection mapInto(long[] jArr, Collection collection, Mapper mapper) {
        return (Collection) dispatchStatic(85725, jArr, collection, mapper);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex())) {
            case 2:
                {
                    Comparator comparator = (Comparator) objArr[0];
                    Comparator comparator2 = (Comparator) objArr[1];
                    Mapper selector = (Mapper) objArr[2];
                    int seed = XorSeed.getSeedIndex();
                    // All three arguments are null-checked with decoded names before the
                    // comparator is built, so a null fails when it is combined rather than later
                    // during a sort.
                    Checks.checkParameterNotNull(comparator, MessageDecoder.decode("", (short) (~-25605 & seed | ~seed & ~0x6404)));
                    int keySeed = XorSeed.getSeedIndex();
                    short key = (short) (~-19284 & keySeed | ~keySeed & ~0x4b53);
                    // 逐个码点解码字符串
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each code point is shifted down by key + index, so the shift grows by
                        // one per position.
                        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                        // (index & 1) + (index | 1) equals index + 1; for 4 it gives 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    Checks.checkParameterNotNull(comparator2, new String(decoded, 0, index));
                    int labelSeed = StringSeed.getSeedIndex();
                    Checks.checkParameterNotNull(selector, LabelDecoder.decode("", (short) (~15825 & labelSeed | ~labelSeed & 0x3dd1)));
                    // No comparing happens here; the two comparators and the selector are only
                    // handed to ChainedComparator.
                    result = (Comparator) new ChainedComparator<>(comparator, comparator2, selector);
                    break;
                }
            case 3:
                {
                    long[] jArr = (long[]) objArr[0];
                    Collection collection = (Collection) objArr[1];
                    // result is the caller's own collection, so the returned object is the one
                    // passed in, now holding the added elements.
                    result = collection;
                    Mapper selector = (Mapper) objArr[2];
                    int seed = CipherSeed.getSeedIndex();
                    Checks.checkParameterNotNull(jArr, TokenDecoder.decode("", (short) ((seed | 0xffffda8c) & (~seed | ~-9588))));
                    int firstSeed = XorSeed.getSeedIndex();
                    int secondSeed = XorSeed.getSeedIndex();
                    Checks.checkParameterNotNull(result,
                            SymbolDecoder.decode("", (short) ((firstSeed | 0xffffb434) & (~firstSeed | ~-19404)),
                            (short) ((secondSeed | 0xffffa888) & (~secondSeed | ~-22392))));
                    int maskSeed = MaskSeed.getSeedIndex();
                    Checks.checkParameterNotNull(selector,
                            PhraseDecoder.decode("", (short) (~28009 & maskSeed | ~maskSeed & 0x6d69),
                            (short) (MaskSeed.getSeedIndex() ^ 0x7d91)));
                    // Each long is autoboxed before selector.map, and results are added in array
                    // order. Whether duplicates are kept depends on the collection's own add.
                    for (long value : jArr) {
                        collection.add(selector.map(value));
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex())) {
            case 517:
                // getDataStore is read on every call, so the transformer sees the store as it is
                // at call time, not as it was at construction.
                return this.transformer.apply(this.source.getDataStore());
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        return dispatchCall(541225);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
