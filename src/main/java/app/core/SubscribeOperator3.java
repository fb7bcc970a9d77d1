/*
 * Subscribes a ResultCallback9 by giving the stored SubscriptionListener a SafeObserver that pairs
 * the callback with the stored scheduler. It also carries a static helper that returns a sorted
 * copy of a short array. Selectors that its own dispatcher does not match fall through to
 * Observable7's dispatch, so this class extends the parent's branch table rather than replacing
 * it.
 */
package app.core;

import java.util.Arrays;

public final class SubscribeOperator3 extends Observable7 {
    public static long seedValue = -5677354903406201275L;

    /**
     * Wraps the array in an explicit Object[] so it arrives as one argument.
     */
    public static final short[] copyShorts(short[] arr) {
        return (short[]) dispatchStatic(171506, new Object[]{arr});
    }

    public final SubscriptionListener listener;
    public final AbstractScheduler2 scheduler;

    public SubscribeOperator3(SubscriptionListener listener, AbstractScheduler2 scheduler) {
        this.listener = listener;
        this.scheduler = scheduler;
    }

    public static Object dispatchStatic(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62:
                short[] sArr = (short[]) objArr[0];
                short loadSeed = (short) (SeedStore.classSeed() ^ 0xffffc10d);
                // builds the message for the null check
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (loadSeed + loadSeed + count));
                    count++;
                }
                MessageTask.checkNotNull(sArr, new String(codes, 0, count));
                // When DoubleIterable.isEmpty reports the array empty, the caller's own array is
                // returned uncopied. Otherwise it is copied first so the caller's array is never
                // reordered.
                if (!DoubleIterable.isEmpty(sArr)) {
                    sArr = Arrays.copyOf(sArr, sArr.length);
                    int randomInt = MersenneTwisterRandom.randomInt();
                    short s = (short) (randomInt ^ -5918);
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int count2 = 0;
                    while (cursor2.hasMore()) {
                        int ch = cursor2.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes2[count2] = codec.fromCode(s + count2 + codec.toCode(ch));
                        count2++;
                    }
                    NodeMap.requireNonNull(sArr, new String(codes2, 0, count2));
                    short next = (short) (IntSource.next() ^ 0xffffe392);
                    int next2 = IntSource.next();
                    short s3 = (short) (next2 ^ -4408);
                    int[] codes3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int count3 = 0;
                    while (cursor3.hasMore()) {
                        int ch = cursor3.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes3[count3] = codec.fromCode(next + count3 + codec.toCode(ch) - s3);
                        count3++;
                    }
                    MessageTask.checkNotNull(sArr, new String(codes3, 0, count3));
                    // The return value of sortShorts is not used, and the copy itself is returned.
                    ShortArraySorts.sortShorts(sArr);
                }
                return sArr;
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(int n, Object... objArr) {
        int n2 = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (n2) {
            case 42:
                ResultCallback9 r7 = (ResultCallback9) objArr[0];
                // Nothing is stored per subscription here. Each call wraps the callback in a new
                // SafeObserver that shares this operator's scheduler.
                this.listener.onSubscribe(new SafeObserver(r7, this.scheduler));
                return null;
            default:
                // The parent receives the already reduced selector n2, not the original n.
                return super.dispatch(n2, objArr);
        }
    }

    @Override
    public void subscribe(ResultCallback9 r7) {
        // Passes the callback as the single dispatch argument.
        dispatchSubscribe(171486, r7);
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return dispatchSubscribe(n, objArr);
    }
}
