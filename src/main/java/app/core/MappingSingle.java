/*
 * Subscribes a downstream observer to a source by first passing it through a mapper, whose
 * returned observer is the one registered on the source. A failure while mapping, or a null mapped
 * observer, goes to the original observer instead. Two static helpers null-check their inputs: one
 * combines providers into a ParallelCompletable, and the other picks the largest map entry by a
 * comparator. Dispatch ids not handled here fall back to the superclass's invoke.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

public final class MappingSingle<T, R> extends Observable3<R> {
    public final Listenable<T> source;
    public final StreamTransformer<? extends R, ? super T> mapper;

    @Override
    public void subscribeActual(ResultCallback11<? super R> observer) {
        dispatchSubscribe(145116, observer);
    }

    private Object dispatchSubscribe(int i, Object... objArr) {
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 48: {
                ResultCallback11 observer = (ResultCallback11) objArr[0];
                ResultCallback11 mapped;
                try {
                    // The mapper receives the downstream observer and yields the observer that the
                    // source will notify.
                    mapped = this.mapper.apply(observer);
                } catch (Throwable th) {
                    // Throwables that throwIfFatal lets through are delivered to the observer by
                    // reportFailure, and the method returns without touching the source.
                    TaggedPair.throwIfFatal(th);
                    CompletedFutures.reportFailure(th, observer);
                    return null;
                }
                int nextInt2 = RandomSource.nextInt2();
                short key = (short) (~-4817 & nextInt2 | ~nextInt2 & ~0x12d0);
                // builds a string from encoded characters
                int[] chars = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int count = 0;
                while (codePoints.hasMore()) {
                    int codePoint = codePoints.nextCodePoint();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int glyphIndex = glyph.toIndex(codePoint);
                    // ~count & key | ~key & count is count ^ key, and the next line adds it to the
                    // glyph index, since (a & b) + (a | b) equals a + b.
                    int mixed = ~count & key | ~key & count;
                    chars[count] = glyph.fromIndex((mixed & glyphIndex) + (mixed | glyphIndex));
                    count++;
                }
                String text = new String(chars, 0, count);
                ResultCallback11 checked;
                try {
                    // A failure in requireNonNull on the mapped observer is handled the same way
                    // as a mapping failure, with the rebuilt text as the message.
                    checked = ObjectOps.requireNonNull(mapped, text);
                } catch (Throwable th2) {
                    TaggedPair.throwIfFatal(th2);
                    CompletedFutures.reportFailure(th2, observer);
                    return null;
                }
                // Only an observer that passed both steps is registered, and it is registered once
                // per subscribeActual call.
                this.source.addListener(checked);
                return null;
            }
            default:
                return super.invoke(index, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchSubscribe(i, objArr);
    }

    public MappingSingle(Listenable<T> listenable, StreamTransformer<? extends R, ? super T> function) {
        this.source = listenable;
        this.mapper = function;
    }

    public static Observable7 combine(SingleProvider... sources) {
        // The array is wrapped in a fresh Object[] because SingleProvider[] is itself an Object[].
        // Passed bare, varargs would treat it as the argument list, and objArr[0] would be the
        // first provider.
        return (Observable7) dispatchStatic(283609, new Object[]{sources});
    }

    public static final Map.Entry maxEntry(Map map, Comparator comparator) {
        return (Map.Entry) dispatchStatic(197890, map, comparator);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67: {
                SingleProvider[] sources = (SingleProvider[]) objArr[0];
                int nextInt = MersenneTwisterRandom.randomInt();
                ObjectOps.requireNonNull(sources, TextDecoder.decode("", (short) ((nextInt | 0xffffc155) & (~nextInt | ~-16043))));
                return ByteFilterCallable.withDefaults(new ParallelCompletable(sources));
            }
            case 70: {
                Map map = (Map) objArr[0];
                Comparator comparator = (Comparator) objArr[1];
                int nextInt = SeedSequence.nextInt();
                short offset = (short) (~-2703 & nextInt | ~nextInt & ~0xa8e);
                int stepSeed = SeedSequence.nextInt();
                short step = (short) (~-6146 & stepSeed | ~stepSeed & ~0x1801);
                int[] chars = new int["".length()];
                CodePointReader codePoints = new CodePointReader("");
                int count = 0;
                while (codePoints.hasMore()) {
                    int codePoint = codePoints.nextCodePoint();
                    GlyphMapper glyph = GlyphMapper.of(codePoint);
                    int glyphIndex = glyph.toIndex(codePoint);
                    int product = count * step;
                    // This is offset ^ product, where product grows by step at each position.
                    int mixed = ~offset & product | ~product & offset;
                    chars[count] = glyph.fromIndex((mixed & glyphIndex) + (mixed | glyphIndex));
                    count++;
                }
                ParamChecks.checkParam(map, new String(chars, 0, count));
                int nextInt2 = RandomSource.nextInt2();
                ParamChecks.checkParam(comparator, StringCodec.decode("", (short) (~-24199 & nextInt2 | ~nextInt2 & ~0x5e86), (short) (RandomSource.nextInt2() ^ 0xffff8baa)));
                // The comparator receives whole Map.Entry values, so it must accept them.
                return (Map.Entry) CollectionOps.max((Iterable) map.entrySet(), comparator);
            }
        }
        return null;
    }
}
