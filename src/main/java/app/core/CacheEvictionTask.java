package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public class CacheEvictionTask implements Runnable {
    public static long serialVersionUID = 8664815189257569791L;
    public final Collection keys;
    public final BufferTimedSubscriber subscriber;

    public CacheEvictionTask(BufferTimedSubscriber subscriber, Collection keys) {
        this.subscriber = subscriber;
        this.keys = keys;
    }

    @Override
    public void run() {
        dispatchTask(643703);
    }

    public static Callable createCallable(final Observable4 source, final int index) {
        return (Callable) dispatchStatic(243980, source, index);
    }

    public static final List dropLast(final long[] array, final int count) {
        return (List) dispatchStatic(501147, array, count);
    }

    public static Object dispatchStatic(int methodKey, Object... args) {
        int methodId = methodKey % (RandomSeeds.nextInt3()^0x7c9f1820);
        switch (methodId) {

            case 2:
                final Observable4 source = (Observable4) args[0];
                final int index = (int) args[1];
                ReplayCallable indexedCallable =
                        new ReplayCallable(source, index);
                return (Callable) indexedCallable;
            case 3:
                final long[] array = (long[]) args[0];
                final int count = (int) args[1];
                int seed = SeedState.getSeedIndex();
                Preconditions2.checkNotNull(array, StringSerializerA.decode("", (short) (~331 & seed | ~seed & 0x14b)));
                if (count >= 0) {
                    int head = array.length - count;
                    List<Long> range = OnErrorResumeSubscriber.lastElements(array, head < 0 ? 0 : head);
                    return (List<Long>) range;
                }
                int seed2 = RandomSeeds.nextInt3();
                String prefix = ResourceStrings.decode("", (short) ((seed2 | 0x37f7) & (~seed2 | ~14327)));
                short suffixKey = (short) (RandomSeeds.nextInt3() ^ 0x47b7);
                int seed3 = RandomSeeds.nextInt3();
                String message = prefix + count
                        + IntRangeIterator.decrypt("", suffixKey, (short) (~452 & seed3 | ~seed3 & 0x1c4));
                throw new IllegalArgumentException(message.toString());
        }
        return null;

    }

    private Object dispatchTask(int key, Object... args) {
        int processId = key % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (processId) {
            case 4085:

                synchronized (subscriber) {
                    subscriber.buffers.remove(keys);
                }

                subscriber.fastPathOrderedEmit(keys, false, subscriber.scheduler);

                return null;
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return dispatchTask(key, args);
    }

   // the first count values of the array, as a list
   public static Object lastElements(long[] array, int count) {
      List<Long> list = new java.util.ArrayList<>();
      for (int i = 0; i < count && i < array.length; i++) {
         list.add(array[i]);
      }
      return list;
   }
}
