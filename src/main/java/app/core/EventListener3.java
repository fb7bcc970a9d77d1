/*
 * Forwards the three ResultCallback9 signals to the callback held by a shared TimeoutRunnable, and
 * offers a right-to-left indexed fold over an int array. Error and completion first drain the
 * runnable's listener, then notify its callback; subscription only hands the Drainable to that
 * listener. Each public method passes a fixed selector to a dispatcher that reduces it modulo a
 * seed-derived value, and unmatched remainders return null.
 */
package app.core;

public class EventListener3 implements ResultCallback9 {
    /**
     * Shared by all three callbacks; its listener and callback fields must be non-null before any
     * signal arrives, or the handlers throw NullPointerException.
     */
    public final TimeoutRunnable context;

    public EventListener3(TimeoutRunnable timeoutRunnable) {
        this.context = timeoutRunnable;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                // Draining comes before forwarding, so the listener is flushed before the callback
                // sees the terminal error.
                this.context.listener.drain();
                this.context.callback.onError(th);
                return null;
            case 5307:
                this.context.listener.drain();
                this.context.callback.onComplete();
                return null;
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                this.context.listener.setDisposable(drainable);
                return null;
            default:
                return null;
        }
    }

    public static Object fold(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] iArr = (int[]) objArr[0];
                Object obj = objArr[1];
                Folder folder = (Folder) objArr[2];
                int seed = SeedGenerator.getSeed();
                Object obj2 = obj;
                Preconditions2.checkNotNull(iArr, StringComparator.decodeString("", (short) (~15111 & seed | ~seed & 0x3b07), (short) (SeedGenerator.getSeed() ^ 0x55dc)));
                int classSeed = SeedStore.classSeed();
                // (x | m) & (~x | ~m) is x XOR m, so key and step are the class seed XORed with
                // fixed masks.
                short key = (short) ((classSeed | 0xffff9186) & (~classSeed | ~-28282));
                int classSeed2 = SeedStore.classSeed();
                short step = (short) ((classSeed2 | 0xffffcfe6) & (~classSeed2 | ~-12314));
                int[] iArr2 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int i3 = 0;
                while (reader3.hasNext()) {
                    int nextChar2 = reader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar2);
                    iArr2[i3] = forCode3.decodeStep(forCode3.encodeStep(nextChar2) - (i3 * step ^ key));
                    i3++;
                }
                Preconditions2.checkNotNull(folder, new String(iArr2, 0, i3));
                // Walk the array from the last index down to zero.
                int lastIndex = ViewStateHolder.lengthOf(iArr);
                while (lastIndex >= 0) {
                    // The folder receives index, element and accumulator, and its result becomes
                    // the accumulator for the next, lower index. If the loop never runs, the
                    // initial obj is returned unchanged.
                    obj2 = folder.step(lastIndex, iArr[lastIndex], obj2);
                    // Adding -1 through the carry loop decrements lastIndex, e.g. 6 becomes 5;
                    // after index 0 it becomes -1 and the walk stops.
                    int i5 = -1;
                    while (i5 != 0) {
                        int i7 = lastIndex ^ i5;
                        i5 = (lastIndex & i5) << 1;
                        lastIndex = i7;
                    }
                }
                return obj2;
            default:
                return null;
        }
    }

    public static final Object foldIndexed(int[] iArr, Object obj, Folder folder) {
        return fold(553898, iArr, obj, folder);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }

    @Override // app.core.ResultCallback9
    public void onError(Throwable th) {
        dispatchEvent(44845, th);
    }

    @Override // app.core.ResultCallback9
    public void onComplete() {
        dispatchEvent(38277);
    }

    @Override // app.core.ResultCallback9
    public void onSubscribe(Drainable drainable) {
        dispatchEvent(414659, drainable);
    }
}
