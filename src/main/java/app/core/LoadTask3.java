/*
 * Holds a Callable that resets one stored task by key, plus static helpers that turn an array of
 * shorts into a list or read one short from it. call() passes a fixed number into a private
 * switch; its matching branch asks the DownloadDatabase to reset the task in the DataStore2 for
 * the held key and returns that result. The static decode works the same way: its branch is chosen
 * by the remainder of the given number against a value derived from RandomSeeds.nextInt3().
 * decodeList and shortAt wrap decode with fixed numbers and cast its result.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The three fields are fixed at construction, so every call() acts on the same loader, store and
 * key.
 */
public final class LoadTask3 implements Callable {
    public final DownloadDatabase loader;
    public final DataStore2 store;
    public final Long key;

    public LoadTask3(DownloadDatabase loader, DataStore2 store, Long key) {
        this.loader = loader;
        this.store = store;
        this.key = key;
    }

    /**
     * Exceptions from resetTaskInStore pass out of call() unchanged, and numbers that match no
     * case give null.
     */
    private Object execute(int n, Object... args) throws Exception {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return this.loader.resetTaskInStore(this.store, this.key);
            default:
                return null;
        }
    }

    @Override
    public final Object call() throws Exception {
        return this.execute(587383, new Object[0]);
    }

    public Object dispatch(int n, Object... args) throws Exception {
        return execute(n, args);
    }

    public static Object decode(int n, Object... args) {
        Object list;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Both arguments are null-checked before use, each check using a message built
                // from seeded character steps.
                short[] sArr = (short[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seedIndex = SeedState.getSeedIndex();
                // (seedIndex | 0xa2a) & (~seedIndex | ~0xa2a) equals seedIndex ^ 0xa2a, written
                // with OR and AND; for seedIndex 0 the result is 0xa2a. The seeds below follow the
                // same pattern.
                short seed = (short) ((seedIndex | 0xa2a) & (~seedIndex | ~2602));
                short seed2 = (short) (SeedState.getSeedIndex() ^ 0x42e9);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    iArr[i] = forCode.decodeStep(((seed + i) + forCode.encodeStep(nextChar)) + seed2);
                    i++;
                }
                NullChecks.checkNotNull(sArr, new String(iArr, 0, i));
                int i2 = IntSource.next();
                short seed3 = (short) ((i2 | -24392) & (~i2 | ~-24392));
                int i3 = IntSource.next();
                short seed4 = (short) ((i3 | -16241) & (~i3 | ~-16241));
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i4 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep = forCode2.encodeStep(nextChar2);
                    int i5 = i4 * seed4;
                    iArr2[i4] = forCode2.decodeStep(encodeStep - ((seed3 | i5) & (~seed3 | ~i5)));
                    // (i4 & 1) + (i4 | 1) equals i4 + 1: for i4 = 2 it gives 0 + 3 = 3, and for i4
                    // = 3 it gives 1 + 3 = 4.
                    i4 = (i4 & 1) + (i4 | 1);
                }
                NullChecks.checkNotNull(keyExtractor, new String(iArr2, 0, i4));
                // The list is presized to the array length and gets one extracted key per short,
                // in array order, so its size matches the input and an empty array gives an empty
                // list.
                Collection arrayList = new ArrayList(sArr.length);
                int length = sArr.length;
                int i6 = 0;
                while (i6 < length) {
                    arrayList.add(keyExtractor.extractKey(sArr[i6]));
                    i6 = (i6 & 1) + (i6 | 1);
                }
                list = (List) arrayList;
                break;
            case 3:
                short[] sArr2 = (short[]) args[0];
                int intValue = (Integer) args[1];
                int i7 = IntSource.next();
                // This case null-checks only the array; the index goes to BigDecimalSum.shortAt
                // without a check here.
                NullChecks.checkNotNull(sArr2, ObservableWrapper6.decodeString("", (short) ((i7 | -14311) & (~i7 | ~-14311)), (short) (IntSource.next() ^ 0xffffda0c)));
                list = BigDecimalSum.shortAt(sArr2, intValue);
                break;
            default:
                return null;
        }
        return list;
    }

    public static final List decodeList(short[] atoms, KeyExtractor keyExtractor) {
        return (List) decode(26378, atoms, keyExtractor);
    }

    /**
     * The Short returned by decode is unboxed into the primitive result.
     */
    public static final short shortAt(short[] atoms, int n) {
        return (Short) decode(527523, atoms, n);
    }
}
