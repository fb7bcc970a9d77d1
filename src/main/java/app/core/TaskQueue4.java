package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an Observer3 as a ThrowingTask whose run signals completion to it. Static helpers collect
 * Counter values from an int array while a predicate holds, and choose between printing a banner
 * and reporting a string from three environment checks. run and the collector go through switch
 * dispatchers keyed by the selector's remainder against 0x7c9f1820 XOR RandomSeeds.nextInt3().
 * Other remainders return null.
 */
public final class TaskQueue4<T> implements ThrowingTask {

    /**
     * This observer is told onComplete2 when run reaches its case. No value is passed to it.
     */
    public final Observer3<T> source;

    public TaskQueue4(Observer3<T> source) {
        this.source = source;
    }

    @Override
    public void run() throws Exception {
        dispatch80(485447);
    }

    public static final List indicesToList(int[] indices, KeyExtractor predicate) {
        return (List) dispatchStatic(619838, indices, predicate);
    }

    public static Object dispatchStatic(int i, Object... objects) {
        KeyExtractor p1;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] iArr = (int[]) objects[0];
                p1 = (KeyExtractor) objects[1];
                short s = (short) (RandomSeeds.nextInt3() ^ 27204);
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(iArr, LongArrayFiller.decryptString("", s, (short) ((seed | 30024) & (~seed | ~30024))));
                int stateSeed = SeedState.nextInt3();
                MessageTask.checkNotNull(p1, StringComparator.decodeString("", (short) (~1344 & stateSeed | ~stateSeed & 1344), (short) (SeedState.nextInt3() ^ 19794)));
                ArrayList arrayList = new ArrayList();
                int length = iArr.length;
                int i3 = 0;
                // Stops at the first element the predicate rejects, so only the accepted prefix is
                // returned. If the third of four elements is rejected, the list holds the first
                // two, even when the fourth would pass.
                while (i3 < length) {
                    int i4 = Counter.of(iArr[i3]);
                    if (!((Boolean) p1.extractKey(Counter.keyOf(i4))).booleanValue()) {
                        break;
                    }
                    // A new Counter is built from the converted value for each accepted element,
                    // rather than from the raw int.
                    arrayList.add(new Counter(i4));
                    i3 = (i3 & 1) + (i3 | 1);
                }
                return arrayList;
            default:
                return null;
        }
    }

    public static void checkAndRefresh() {
        boolean invokeFlag;
        // Any one of the three checks being true chooses the banner. Only when all three are false
        // is the string reported instead.
        if (ObservableWrapper10.isLibraryPresent() || DispatchHandler.invokeFlag() || LongArrayState.isReady()) {
            invokeFlag = true;
        } else {
            invokeFlag = false;
        }
        if (invokeFlag) {
            IntArrayIterable2.printBanner();
        } else {
            HandlerSupplier.reportString();
        }
    }

    @Override
    public Object dispatch80(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                this.source.onComplete2();
                return null;
            default:
                return null;
        }
    }
}
