/*
 * Blocking observer that keeps the latest item it receives. On error it clears that item, records
 * the error and counts down, so a waiting thread is released. Other codes fall through to the
 * BlockingObserver dispatcher. Two static helpers format a millisecond timestamp and return the
 * length of a non-null long array.
 */
package app.core;

import java.text.SimpleDateFormat;

public final class BlockingSingleValue<T> extends BlockingObserver<T> {
    
    public static String formatDate(final long utc) {
        return (String) dispatchStatic(633028, utc);
    }
    
    public static final int lengthOf(final long[] array) {
        return (int) dispatchStatic(230795, new Object[] { array });
    }
    
    public static Object dispatchStatic(final int first, final Object... rest) {
        Object o;
        switch (first % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                // The timestamp is boxed as a Long, which SimpleDateFormat.format accepts as a
                // Number of epoch milliseconds, and the pattern is a decoded string.
                o = new SimpleDateFormat(StringDecoderB.decode("", (short)(SeedGenerator.getSeed() ^ 0x67b4)))
                    .format(Long.valueOf((long) rest[0]));
                break;
            case 5:
                final long[] array = (long[]) rest[0];
                MessageTask.checkNotNull(array, ScheduledTaskPool.decode("", (short)(RandomSource.nextInt2() ^ -1785), (short)(RandomSource.nextInt2() ^ -20104)));
                o = array.length;
                break;
            default:
                return null;
        }
        return o;
    }
    
    private Object dispatchInstance(final int first, final Object... rest) {
        final int reduced = first % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 5281:
                final Throwable ex = (Throwable)rest[0];
                // Clearing the result before countDown means a waiter sees only the error. onNext
                // never counts down, so each new item simply overwrites the previous one.
                this.result = null;
                this.error = ex;
                this.countDown();
                break;
            case 5421:
                this.result = (T)rest[0];
                break;
            default:
                return super.dispatch(reduced, rest);
        }
        return null;
    }
    
    @Override
    public void onError3(final Throwable ex) {
        this.dispatchInstance(288823, ex);
    }
    
    @Override
    public void onNext(final T t) {
        this.dispatchInstance(183459, t);
    }
    
    @Override
    public Object dispatch(final int first, final Object... rest) {
        return this.dispatchInstance(first, rest);
    }
}
