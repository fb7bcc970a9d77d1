/*
 * Reduces the items of an Observable4 into one value with a two-argument reducer. Subscribing
 * wraps the downstream observer in a ReduceSingleObserver and subscribes that to the source. The
 * class can also return the source itself, or a CombiningSource over the same source and reducer
 * wrapped by CharFilter.wrapValue. Static helpers turn a double array into an insertion-ordered
 * Set or a list, and resize a bitmap according to an option string.
 */
package app.core;

import android.graphics.Bitmap;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SourceReducer<T> extends AbstractCollector<T> implements ValueSource5<T>, ProviderHolder2<T> {

    public final Observable4<T> source;

    public final ThrowingBiFunction2<T, T, T> reducer;

    public SourceReducer(Observable4<T> source, ThrowingBiFunction2<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    public static final Set toSet(double[] array) {
        return (Set) handleStatic(534189, array);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int resizeDimen, String resizeOption) {
        return (Bitmap) handleStatic(105581, bitmap, Integer.valueOf(resizeDimen), resizeOption);
    }

    public static Object handleStatic(int index, Object... args) {
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 75:
                double[] array = (double[]) args[0];
                Preconditions2.checkNotNull(array, ResourceStrings.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbfd9)));
                // A LinkedHashSet keeps the array's order and drops repeated values. Its initial
                // capacity comes from ForwardingSingleObserver.capacityFor, given the array
                // length.
                return SortedSetFactory.fillSet(array, new LinkedHashSet(ForwardingSingleObserver.capacityFor(array.length)));
            case 77:
                Bitmap bm = (Bitmap) args[0];
                int sz = ((Integer) args[1]).intValue();
                String opt = (String) args[2];
                // A null bitmap returns null before the option is read, so the option must be
                // non-null only when a bitmap is given.
                if (bm == null) {
                    return null;
                }
                String lowerOpt = opt.toLowerCase();
                int seed = IntSource.next();
                int seed2 = IntSource.next();
                // The option is lowercased and compared with two strings built at runtime: the
                // first match scales by width, the second by height.
                if (!lowerOpt.equals(IntRangeIterator.decrypt("", (short) (0x2dd0 & seed | ~seed & ~0x2dd0), (short) (seed2 ^ 0xffffac49)))) {
                    if (!opt.toLowerCase().equals(StringDecoderA.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x19b4), (short) (RandomSeeds.nextInt3() ^ 0x5413)))) {
                        // Unknown option: the bitmap is returned unchanged.
                        return bm;
                    }
                    // Fixes the height and keeps the aspect ratio.
                    float ratio = ((float) sz) / ((float) bm.getHeight());
                    // For example, a 200x100 bitmap with sz 50 gives a ratio of 0.5 and a 100x50
                    // result. The int cast truncates the width.
                    return Bitmap.createScaledBitmap(bm, (int) (((float) bm.getWidth()) * ratio), sz, true);
                }
                // Fixes the width and keeps the aspect ratio.
                float ratio2 = ((float) sz) / ((float) bm.getWidth());
                // For example, a 200x100 bitmap with sz 50 gives a ratio of 0.25 and a 50x25
                // result.
                return Bitmap.createScaledBitmap(bm, sz, (int) (((float) bm.getHeight()) * ratio2), true);
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private Object handle(int index, Object... args) {

        int reduced = index % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Observable4<T> result;
        ResultObserver4<? super T> s;
        switch (reduced) {
            case 57:
                s = (ResultObserver4<? super T>) args[0];
                // Each subscription creates a new ReduceSingleObserver, so every subscriber gets
                // its own observer around the shared reducer.
                source.subscribe(new ReduceSingleObserver<>(s, reducer));
                return null;
            case 5284:
                result = source;
                return result;
            case 6359:
                result = CharFilter.wrapValue(new CombiningSource<T>(source, reducer));
                return result;
        }
        // The superclass receives the reduced index, not the original.
        return super.dispatch80(reduced, args);
    }

    @Override
    public Source5<T> getSource() {
        return (Source5<T>) handle(308608);
    }

    @Override
    public void subscribeActual(ResultObserver4<? super T> s) {
        handle(59403, s);
    }

    @Override
    public Observable4<T> provide() {
        return (Observable4<T>) handle(276713);
    }

    @Override
    public Object dispatch80(int index, Object... args) {
        return handle(index, args);
    }

    /** The array's values as an iterable (Kotlin's asIterable). */
    public static Iterable<Double> callStatic(double[] values) {
        // Boxes each double in order. An empty array gives an empty list, and a null array throws
        // NullPointerException at values.length.
        java.util.List<Double> list = new java.util.ArrayList<>(values.length);
        for (double value : values) {
            list.add(value);
        }
        return list;
    }
}
