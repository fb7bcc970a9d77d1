/*
 * Subscribes a downstream callback to a source Listenable under a time limit. On subscription it
 * gives the callback a CompositeDisposable, schedules a GuardedRunnable on the scheduler after the
 * timeout, and then attaches a GuardedSingleObserver to the source. Both receive the same
 * AtomicBoolean, composite and callback as shared state. Static helpers box a byte as a long and
 * group a float array into a map of lists. All calls go through dispatch methods that switch on a
 * code modulo a value mixed from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutObservable2<T> extends Observable3<T> {
    public final Listenable<T> source;
    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final Listenable<? extends T> other;

    public TimeoutObservable2(Listenable<T> source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler, Listenable<? extends T> other) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    /**
     * Unboxes the result as a Long, so the code must select a case that returns one.
     */
    public static final long toLong(byte b) {
        return (Long) dispatchStatic(26443, b);
    }

    /**
     * The destination map is filled in place and is also the returned value.
     */
    public static final Map groupInto(float[] source, Map destination, KeyExtractor keySelector, KeyExtractor valueSelector) {
        return (Map) dispatchStatic(204484, source, destination, keySelector, valueSelector);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                return LongBoxer.boxLong(((Byte) objArr[0]).byteValue());
            case 70:
                // Arguments arrive as the source array, destination map, key selector and value
                // selector. All four are null-checked before any element is read, so a null
                // argument leaves the map untouched.
                float[] fArr = (float[]) objArr[0];
                Map map = (Map) objArr[1];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[3];
                // The argument names for the null checks are decoded code point by code point.
                short sourceShift = (short) (SeedGenerator.getSeed() ^ 3612);
                int[] sourceName = new int["".length()];
                CodePointIterator sourceReader = new CodePointIterator("");
                int sourceLength = 0;
                while (sourceReader.hasNext()) {
                    int codePoint = sourceReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    sourceName[sourceLength] = mapper.fromIndex(sourceShift + sourceLength + index);
                    sourceLength++;
                }
                MessageTask.checkNotNull(fArr, new String(sourceName, 0, sourceLength));
                short mapShift = (short) (SeedStore.classSeed() ^ -18859);
                short mapOffset = (short) (SeedStore.classSeed() ^ -16605);
                int[] mapName = new int["".length()];
                CodePointIterator mapReader = new CodePointIterator("");
                int mapLength = 0;
                while (mapReader.hasNext()) {
                    int codePoint = mapReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    mapName[mapLength] = mapper.fromIndex(mapShift + mapLength + index - mapOffset);
                    mapLength++;
                }
                MessageTask.checkNotNull(map, new String(mapName, 0, mapLength));
                short keyShift = (short) (Sequence.nextInt() ^ -6607);
                short keyStep = (short) (Sequence.nextInt() ^ -896);
                int[] keyName = new int["".length()];
                CodePointIterator keyReader = new CodePointIterator("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    short key = table[keyLength % table.length];
                    int mask = keyLength * keyStep + keyShift;
                    keyName[keyLength] = mapper.fromIndex(index - (mask ^ key));
                    keyLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(keyName, 0, keyLength));
                MessageTask.checkNotNull(keyExtractor2, StringDecoderB.decode("", (short) (MersenneTwisterRandom.randomInt() ^ -28631)));
                // Each float is boxed and passed to both selectors, and elements with equal keys
                // share one list in array order. Example: with a key selector returning (int) f
                // and an identity value selector, {1.2f, 1.7f, 2.0f} yields {1=[1.2, 1.7],
                // 2=[2.0]}. An empty array returns the map unchanged.
                for (float f : fArr) {
                    Object extractKey = keyExtractor.extractKey(Float.valueOf(f));
                    // A key already present must map to a List, because existing lists are
                    // appended to rather than replaced. A missing key, or one mapped to null, gets
                    // a new ArrayList stored under it.
                    List arrayList = (List) map.get(extractKey);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        map.put(extractKey, arrayList);
                    }
                    arrayList.add(keyExtractor2.extractKey(Float.valueOf(f)));
                }
                return map;
            default:
                return null;
        }
    }


        private Object subscribeInternal(int i, Object... objArr) {
            int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 48:
                    ResultCallback11 resultCallback11 = (ResultCallback11) objArr[0];
                    // The composite reaches the callback before any timer or source work begins,
                    // and the scheduled task's handle is added to it.
                    CompositeDisposable2 compositeDisposable = new CompositeDisposable2();
                    resultCallback11.onSubscribe(compositeDisposable);
                    AtomicBoolean atomicBoolean = new AtomicBoolean();
                    // The timer is scheduled before the source listener is attached, with
                    // this.timeout in this.unit as its delay.
                    compositeDisposable.add(this.scheduler.schedule2(new GuardedRunnable(this, atomicBoolean, compositeDisposable, resultCallback11), this.timeout, this.unit));
                    this.source.addListener(new GuardedSingleObserver(this, atomicBoolean, compositeDisposable, resultCallback11));
                    return null;
                default:
                    // Unmatched selectors go to the parent's dispatch with the already reduced
                    // remainder.
                    return super.dispatch(selector,objArr);
            }
        }

    public static long serialVersionUID = -3740826063558713822L;

    @Override
    public void subscribeActual(ResultCallback11<? super T> observer) {subscribeInternal( 276996,  observer); }
    @Override
    public Object dispatch ( int i , Object... objArr ){ return subscribeInternal( i ,objArr); }
}
