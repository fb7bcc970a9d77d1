/*
 * Subscribes an observer to a DelayedEmitter3 that is scheduled on the given scheduler after delay
 * in unit. It also offers static helpers for a running fold over a short array and for printing a
 * char array. Subscribing goes through dispatch, which reduces the id modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and hands unmatched cases to the superclass. The static helpers use
 * dispatchStatic the same way and return null for unmatched ids.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DelaySubscription extends AbstractCollector<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    public DelaySubscription(long delay, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver4<? super Long> s) {
        this.dispatch(224253, s);
    }

    public static final List buildList(final short[] src, Object initial, final Combiner combiner) {
        return (List)DelaySubscription.dispatchStatic(646289, src, initial, combiner);
    }

    public static final void printLine(final char[] text) {
        DelaySubscription.dispatchStatic(204489, text);
    }

    public static Object dispatchStatic(final int methodId, final Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 75: {
                final char[] text = (char[])args[0];
                final int seed = IntSource.nextInt();
                MessageTask.checkNotNull(text, LookupHelper.convertChars("", (short)((seed | 0xffffcd0b) & (~seed | ~-13045)), (short)(IntSource.nextInt() ^ 0xffff8ea2)));
                // println(char[]) prints the characters themselves, not the array's identity.
                System.out.println(text);
                return null;
            }
            case 77: {
                final short[] src = (short[])args[0];
                Object result = args[1];
                final Combiner combiner = (Combiner)args[2];
                final int seedIndex = SeedState.getSeedIndex();
                MessageTask.checkNotNull(src, StringDecoder3.decodeValue("", (short)(~21004 & seedIndex | ~seedIndex & 0x520c)));
                final int seedIndex2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(combiner, CipherUtils.decryptString("", (short)((seedIndex2 | 0x3425) & (~seedIndex2 | ~13349))));
                // With no elements the result is only the initial value, for example src [] with
                // initial 7 gives [7].
                if (src.length == 0) {
                    return Lists.singletonList(result);
                }
                // (n | 1) + (n & 1) equals n + 1, which is room for the initial value plus one
                // result per element. For example, src [1, 2] summed from 0 gives [0, 1, 3].
                final ArrayList list = new ArrayList((src.length | 1) + (src.length & 1));
                list.add(result);
                for (final short value : src) {
                    result = combiner.combine(result, value);
                    list.add(result);
                }
                return (List<Object>)list;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(final int methodId, final Object... args) {
        final int caseId = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 57: {
                final ResultObserver4 s = (ResultObserver4)args[0];
                final DelayedEmitter3 m = new DelayedEmitter3(s);
                // The observer receives m through onSubscribe before the timer is scheduled.
                // DisposableHelper.replace then pairs m with the handle returned by schedule2.
                s.onSubscribe(m);
                DisposableHelper.replace(m, scheduler.schedule2(m, delay, unit));
                return null;
            }
            default: {
                return super.dispatch(caseId, args);
            }
        }
    }
}
