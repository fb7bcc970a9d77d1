/*
 * Builds a snapshot of one cached record's state as a Callable for a DownloadManager. It also
 * offers static helpers: a running fold over a double array that keeps every intermediate, and a
 * lookup of an AnnotationInfo instance's runtime class. Every entry point sends a selector number
 * into a switch chosen by its remainder against 0x7c9f1820 XOR RandomSeeds.nextInt3(). Unmatched
 * remainders give null.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 获取 cache record
 */
public final class SnapshotTask implements Callable {
    public final DownloadManager cache;
    public final CacheRecord record;
    public static long serialId = 9032184911934499404L;

    public SnapshotTask(DownloadManager cache, CacheRecord record) {
        this.cache = cache;
        this.record = record;
    }

    @Override
    public final Object call() {
        return dispatchCall(310435);
    }

    private Object dispatchCall(int i, Object... objects) {
        Object snapshot;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                DownloadManager downloadRegistry = this.cache;
                CacheRecord cacheRecord = this.record;
                // A fresh EnrollmentState is returned even when no record is found, left in
                // whatever default state its constructor sets.
                EnrollmentState enrollmentState = new EnrollmentState();
                // Reads the stored copy from the manager's store. The record held here only serves
                // as the lookup key, so the snapshot reflects the stored values.
                CacheRecord findRecord = downloadRegistry.store.findRecord(cacheRecord);
                if (findRecord != null) {
                    enrollmentState.setState(findRecord.getPriority());
                    enrollmentState.reason = findRecord.getSize();
                    enrollmentState.endTime = findRecord.getUpdatedAt();
                    enrollmentState.startTime = findRecord.getCreatedAt();
                    enrollmentState.token = findRecord.getLastAccess();
                    // The found record must be a MediaEntity, or this cast throws
                    // ClassCastException.
                    long j = ((MediaEntity) findRecord).duration;
                    // A zero duration falls back to the entity's size: duration 0 with size 4096
                    // gives durationMs 4096, while a duration of 1500 is kept as is.
                    enrollmentState.durationMs = j == 0 ? ((MediaEntity) findRecord).size : j;
                }
                snapshot = enrollmentState;
                break;
            default:
                return null;
        }
        return snapshot;
    }

    public static final List accumulate(double[] dArr, Object obj, Combiner combiner) {
        return (List) dispatch(474770, dArr, obj, combiner);
    }

    public static Object dispatch(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                List singletonList;
                double[] dArr = (double[]) objects[0];
                Object obj = objects[1];
                Combiner scanFunction = (Combiner) objects[2];
                int classSeed = SeedStore.classSeed();
                int classSeed2 = SeedStore.classSeed();
                MessageTask.checkNotNull(dArr, LookupHelper.convertChars("", (short) ((classSeed | -18891) & (~classSeed | ~-18891)), (short) ((classSeed2 | -23824) & (~classSeed2 | ~-23824))));
                int randomInt = MersenneTwisterRandom.randomInt();
                short s = (short) ((randomInt | -21498) & (~randomInt | ~-21498));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i4 = (s | i3) & (~s | ~i3);
                    int i5 = encodeStep;
                    while (i5 != 0) {
                        int i6 = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = i6;
                    }
                    iArr[i3] = forCode.decodeStep(i4);
                    i3++;
                }
                MessageTask.checkNotNull(scanFunction, new String(iArr, 0, i3));
                // An empty array yields a one-element list that holds only the initial value,
                // built by ListFactory.singleton.
                if (dArr.length == 0) {
                    singletonList = ListFactory.singleton(obj);
                } else {
                    // The capacity is the initial value plus one slot for each element, which is
                    // exactly the final size.
                    ArrayList arrayList = new ArrayList(dArr.length + 1);
                    arrayList.add(obj);
                    int len = dArr.length;
                    for (int i7 = 0; i7 < len; i7 = (i7 & 1) + (i7 | 1)) {
                        // Each step folds the running value with the next element, and every
                        // intermediate is kept. With addition, [1.0, 2.0] starting from 0 gives
                        // [0, 1.0, 3.0].
                        obj = scanFunction.combine(obj, dArr[i7]);
                        arrayList.add(obj);
                    }
                    singletonList = arrayList;
                }
                return singletonList;
            }
            case 3: {
                AnnotationInfo annotationInfo = (AnnotationInfo) objects[0];
                int next = IntSource.next();
                short nextInt = (short) (~-10436 & next | ~next & -10436);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i8 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    int i9 = (nextInt & nextInt) + (nextInt | nextInt);
                    int i10 = (i9 & nextInt) + (i9 | nextInt);
                    int i11 = i8;
                    while (i11 != 0) {
                        int i12 = i10 ^ i11;
                        i11 = (i10 & i11) << 1;
                        i10 = i12;
                    }
                    iArr2[i8] = forCode2.decodeStep(encodeStep2 - i10);
                    i8++;
                }
                MessageTask.checkNotNull(annotationInfo, new String(iArr2, 0, i8));
                // getClass gives the instance's runtime class, so a subclass instance yields the
                // subclass rather than a declared type.
                Class<?> cls = annotationInfo.getClass();
                int seed = SeedSource.nextInt();
                short s1 = (short) ((seed | -15441) & (~seed | ~-15441));
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i12 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar3);
                    int encodeStep3 = forCode3.encodeStep(nextChar3);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    short s2 = sArr[i12 % sArr.length];
                    int i13 = (s1 & i12) + (s1 | i12);
                    iArr3[i12] = forCode3.decodeStep(encodeStep3 - ((s2 | i13) & (~s2 | ~i13)));
                    i12 = (i12 & 1) + (i12 | 1);
                }
                RefreshTask2.requireNonNull(cls, new String(iArr3, 0, i12));
                return cls;
            }
            default:
                return null;
        }
    }

    public static final Class classOf(AnnotationInfo annotationInfo) {
        return (Class) dispatch(540711, annotationInfo);
    }

    public Object dispatchAny(int i, Object... objects) {
        return dispatchCall(i, objects);
    }
}
