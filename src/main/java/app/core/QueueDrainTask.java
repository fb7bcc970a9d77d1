/*
 * A timer task that hands itself to its TimedBufferSubscriber7 owner. When run, it queues itself
 * unless the owner is cancelled; if cancelled, it marks the owner done and disposes the owner's
 * timers. In both cases it then lets the owner drain if enter() allows. It also carries a static
 * helper that combines three values using a required Comparator.
 */
package app.core;

import java.util.Comparator;

public final class QueueDrainTask implements Runnable {

    public final long time;

    public final TimedBufferSubscriber7<?> owner;

    public QueueDrainTask(long time, TimedBufferSubscriber7<?> owner) {
        this.time = time;
        this.owner = owner;
    }

    public static final Object median(Object first, Object second, Object third, Comparator comparator) {

        return (Object) dispatchStatic2(164852, first, second, third, comparator);
    }

    public static Object dispatchStatic2(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 2: {
                Object first = args[0];
                Object second = args[1];
                Object third = args[2];
                Comparator comparator = (Comparator) args[3];
                short s = (short) (ConstantsA.dispatchStatic() ^ 0xffff906d);
                int[] decoded = new int["".length()];
                KeyTable table = new KeyTable("");
                int count = 0;
                while (table.hasNext()) {
                    int codePoint = table.nextChar();
                    CharCodec charCodec = CharCodec.forCode(codePoint);
                    // Each message character is the encoded step minus the seed value plus its
                    // index. count then grows by one, since (count & 1) + (count | 1) equals count
                    // + 1; for example, 2 gives 0 + 3 = 3.
                    decoded[count] = charCodec.decodeStep(charCodec.encodeStep(codePoint) - (s + count));
                    count = (count & 1) + (count | 1);
                }

                Preconditions2.checkNotNull(comparator, new String(decoded, 0, count));
                // The inner minBy combines second and third, and its result is then combined with
                // first using the same comparator.
                return ThreadStarter4.minBy(first, ThreadStarter4.minBy(second, third, comparator), comparator);
            }
        }
        return null;
    }

    private Object dispatch(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 4085:
                TimedBufferSubscriber7<?> jsonMapConverter = owner;
                // While the owner is not cancelled, the task is queued for the drain loop; after
                // cancellation it sets done4 and disposes the owner's timers instead.
                if (!jsonMapConverter.cancelled) {
                    jsonMapConverter.queue.offer(this);
                } else {
                    jsonMapConverter.done4 = true;
                    DisposableHelper.dispose(jsonMapConverter.timers);
                }
                // The drain runs only when enter() returns true, in both the queued and the
                // cancelled case.
                if (jsonMapConverter.enter()) {
                    jsonMapConverter.drain();
                }
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(630515);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
