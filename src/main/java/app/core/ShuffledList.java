/*
 * Stream operator that unwraps Result2 notifications from an upstream publisher by subscribing a
 * DematerializeSubscriber for each child. Two static helpers sit alongside it: shuffle randomizes
 * a list in place, and create combines five Listenable sources with a five-argument function after
 * checking each source for null. Static and instance dispatch map reduced numeric ids onto these
 * members, falling back to null or to the superclass.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ShuffledList<T> extends AbstractOperator<Result2<T>, T> {

    public ShuffledList(Publisher<Result2<T>> source) {
        super(source);
    }

    /**
     * The five sources are checked in parameter order, so the first null one is the one reported;
     * combiner gets no null check here and is adapted before being passed to LatestCombiner.
     */
    public static Observable3 create(
            Listenable updateSource, Listenable buildStatusSource,
            Listenable checkSource, Listenable defectSource,
            Listenable coveragePercentage, FiveArgFunction combiner) {
        // Each check's message is rebuilt at call time from code points shifted by a seed-derived
        // key, the index and an offset that is subtracted here.
        int seed = SeedSource.value();
        short key = (short) ((seed | 0xffff9a0c) & (~seed | ~-26100));
        short offset = (short) (SeedSource.value() ^ 0xffffde48);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) - offset);
            index++;
        }
        ArgumentChecks.checkNotNull(updateSource, new String(codePoints, 0, index));
        int tableSeed = SeedTable.value();
        // Messages for the middle three checks come from separate decoder helpers, each given keys
        // derived from a different seed source.
        ArgumentChecks.checkNotNull(buildStatusSource,
                TextDecoder.decode("", (short) (~-16400 & tableSeed | ~tableSeed & ~0x400f),
                        (short) (SeedTable.value() ^ 0xffffb85c)));
        int sourceSeed = RandomSource.value();
        ArgumentChecks.checkNotNull(checkSource,
                ReduceSingleObserver.decodeText("", (short) ((sourceSeed | 0x5ba4) & (~sourceSeed | ~23460))));
        ArgumentChecks.checkNotNull(defectSource,
                LabelDecoder.decode("", (short) (SeedCounter.value() ^ 0xffff8863),
                        (short) (SeedCounter.value() ^ 0xfffffac7)));
        int storeSeed = SeedStore.value();
        // The last message adds its offset instead of subtracting it, using keys from SeedStore.
        short lastKey = (short) (~-14897 & storeSeed | ~storeSeed & ~0x3a30);
        int offsetSeed = SeedStore.value();
        short lastOffset = (short) ((offsetSeed | 0xffffdb4f) & (~offsetSeed | ~-9393));
        int[] lastCodePoints = new int["".length()];
        CodePointIterator lastIterator = new CodePointIterator("");
        int lastIndex = 0;
        while (lastIterator.hasNext()) {
            int codePoint = lastIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            lastCodePoints[lastIndex] = mapper.fromValue(lastKey + lastIndex + mapper.toValue(codePoint) + lastOffset);
            lastIndex++;
        }
        ArgumentChecks.checkNotNull(coveragePercentage, new String(lastCodePoints, 0, lastIndex));
        // Sources are passed to LatestCombiner in the same order as the parameters.
        return LatestCombiner.combine(ClassFactoryC.adapt(combiner), updateSource, buildStatusSource, checkSource, defectSource, coveragePercentage);
    }

    public static final void shuffle(List<?> list) {
        int seed = RandomSource.value();
        MessageTask.checkNotNull(list, PopupWindowBuilder.decode("", (short) ((seed | 0x5165) & (~seed | ~20837))));
        // Shuffles in place with Collections' default random source, so the caller's list is
        // modified and nothing is returned.
        Collections.shuffle(list);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 265:
                shuffle((List) args[0]);
                return null;
            case 266:
                return create((Listenable) args[0], (Listenable) args[1], (Listenable) args[2],
                        (Listenable) args[3], (Listenable) args[4], (FiveArgFunction) args[5]);
            default:
                return null;
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> child) {
        // Each call wraps the given child in its own DematerializeSubscriber and subscribes it to
        // the upstream source.
        source.subscribe(new DematerializeSubscriber<>(child));
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Only the reduced code 181 is handled here; any other code is passed to the superclass
        // already reduced.
        int code = id % (0x7c9f1820 ^ RandomSource.value());
        switch (code) {
            case 181:
                subscribeActual((Subscriber2) args[0]);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

}
