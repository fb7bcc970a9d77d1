/*
 * Runnable that hands its stored Iterable to the owner store's refresh method, plus a static right
 * fold over a float array. Both go through dispatchers that reduce a fixed call code modulo a
 * runtime key and return null when nothing matches.
 */
package app.core;

public class SourceRunnable implements Runnable {
    public final RefreshOwner owner;
    /**
     * Passed as is on every run, so running twice refreshes twice with the same iterable.
     */
    public final Iterable items;

    public SourceRunnable(RefreshOwner refreshOwner, Iterable iterable) {
        this.owner = refreshOwner;
        this.items = iterable;
    }

    // Call codes are reduced modulo a key that is read at runtime.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    float[] fArr = (float[]) args[0];
                    Object obj = args[1];
                    Combiner combiner = (Combiner) args[2];
                    int i1 = RandomSeeds.nextInt3();
                    int i2 = RandomSeeds.nextInt3();
                    NullChecks.checkNotNull(fArr,
                            MixDecoder.decode("", (short) (~3932 & i1 | ~i1 & 0xf5c),
                            (short) (~14232 & i2 | ~i2 & 0x3798)));
                    NullChecks.checkNotNull(combiner,
                            OffsetDecoder.decode("", (short) (KeySource.nextValue() ^ 0xffffaf3c),
                            (short) (KeySource.nextValue() ^ 0xffffafb4)));
                    int next;
                    // Walks from the last index down to 0. next becomes index + (-1) through the
                    // carry loop, which is a subtraction of one.
                    for (int index = FloatArrays.lastIndex(fArr); index >= 0; index = next) {
                        int i5 = -1;
                        next = index;
                        while (i5 != 0) {
                            int i6 = next ^ i5;
                            i5 = (next & i5) << 1;
                            next = i6;
                        }
                        // Each float is combined with the running value, so [1f, 2f] with initial
                        // x gives combine(1f, combine(2f, x)). When the last index is negative the
                        // loop is skipped and the initial value comes back unchanged.
                        obj = combiner.combine(fArr[index], obj);
                    }
                    return obj;
                }
            default:
                return null;
        }
    }

    /**
     * The result's type is whatever the combiner and initial value produce.
     */
    public static final Object reduceFloats(float[] fArr, Object obj, Combiner combiner) {
        return dispatchStatic(402236, fArr, obj, combiner);
    }

    private Object dispatchRun(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                {
                    this.owner.store.refresh(this.items);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatchRun(188717);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
