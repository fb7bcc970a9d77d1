/*
 * Function that maps each item to an inner Source5 and wraps it in a MapObservable2 that carries
 * the combiner bound to that item. apply and invokeDispatch both route into dispatchApply, which
 * rethrows any Throwable unchanged. The static dispatcher either builds and schedules a Timer or
 * walks an int array, handing each index and element to a Combiner. Cases are chosen by the code's
 * remainder against a divisor from RandomSeeds.nextInt3(), and other remainders return null.
 */
package app.core;

import java.util.Timer;
import java.util.TimerTask;

public final class FlatMapOperator4<T, R, U> implements ThrowingFunction3 { public final ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner; public final ThrowingFunction3<? super T, ? extends Source5<? extends U>> mapper; 
public FlatMapOperator4(ThrowingBiFunction2<? super T, ? super U, ? extends R> combiner, ThrowingFunction3<? super T, ? extends Source5<? extends U>> mapper){
            this.combiner = combiner;
    this.mapper = mapper;
    
        }
public static final Timer scheduleTimer(String name, boolean daemon, long delay, long period, KeyExtractor mapper) {
    return (Timer) dispatchStatic(145070, name, Boolean.valueOf(daemon), Long.valueOf(delay), Long.valueOf(period), mapper);
}
public static Object dispatchStatic(int opcode, Object... args) {
    Object result;
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 2: {
            String str = (String) args[0];
            boolean z = (Boolean) args[1];
            long longValue = (Long) args[2];
            long longValue2 = (Long) args[3];
            KeyExtractor keyExtractor = (KeyExtractor) args[4];
            short key = (short) (IntSource.next() ^ 0xffffb9b4);
            int seed = IntSource.next();
            MessageTask.checkNotNull(keyExtractor, MessageTable.decode("", key, (short) (~-28344 & seed | ~seed & ~0x6eb7)));
            Timer newTimer = TimerObservable.newTimer(str, z);
            result = newTimer;
            // The timer is returned already running a DelayedTask2 that wraps the extractor.
            // java.util.Timer throws IllegalArgumentException for a negative delay or for a period
            // of zero or less.
            newTimer.scheduleAtFixedRate((TimerTask) new DelayedTask2(keyExtractor), longValue, longValue2);
            break;
        }
        case 3: {
            int[] array = (int[]) args[0];
            // The same array object is returned, and an empty array makes no combine calls.
            result = array;
            Combiner combiner = (Combiner) args[1];
            int seed = RandomSeeds.nextInt3();
            MessageTask.checkNotNull(result, NameTable.decode("", (short) (~972 & seed | ~seed & 0x3cc)));
            MessageTask.checkNotNull(combiner, TitleTable.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffc39)));
            int length = array.length;
            int i = 0;
            int position = 0;
            // calls the combiner with each position and element
            while (i < length) {
                int element = array[i];
                int carry = 1;
                // nextPosition becomes position + 1 by carry addition. For 5 + 1: 5 ^ 1 = 4 with
                // carry 2, then 4 ^ 2 = 6 with carry 0.
                int nextPosition = position;
                while (carry != 0) {
                    int sum = nextPosition ^ carry;
                    carry = (nextPosition & carry) << 1;
                    nextPosition = sum;
                }
                // combine still receives the old position, so indexes run 0, 1, 2 in step with i.
                combiner.combine(position, element);
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
                position = nextPosition;
            }
            break;
        }
        default:
            return null;
    }
    return result;
}
public static final int[] fillArray(int[] array, Combiner c) {
    return (int[]) dispatchStatic(138477, array, c);
}
private Object dispatchApply(int opcode, Object... args) {
    try {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457: {
                Object obj = args[0];
                Source5 apply = mapper.apply((T) obj);
                // The mapper runs here, once per item, while the combiner is only handed on,
                // partially applied to that item.
                return new MapObservable2<>(apply, new BiFunctionPartial<>(combiner, (T) obj));
            }
            default:
                return null;
        }
    } catch (Throwable th) {
        // rethrow never returns, so this throw only satisfies the compiler; the original throwable
        // is what propagates.
        throw rethrow(th);
    }
}
@Override
public Object apply(Object obj) throws Exception {
    return dispatchApply(92773, obj);
}
/**
 * The cast to E is unchecked and erased, so checked exceptions pass through without wrapping or a
 * throws clause.
 */
private static <E extends Throwable> RuntimeException rethrow(Throwable th) throws E {
    throw (E) th;
}
@Override
public Object invokeDispatch(int opcode, Object... args) {
    return dispatchApply(opcode, args);
}
}
