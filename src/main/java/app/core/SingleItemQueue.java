/*
 * A holder for one value, delivered once to a downstream Observer3. An integer state from
 * AbstractAtomicQueue's get, set, compareAndSet and lazySet coordinates the arrival of the value
 * with downstream demand. Public methods pass fixed codes to dispatchState, which reduces them by
 * a divisor derived from RandomSeeds.nextInt3(). States seen here: 0 idle, 1 value waiting, 2
 * demand waiting, 3 delivered, 4 cancelled, 8 fused, 16 fused with a value and 32 fused and
 * consumed. Unmatched codes go to the base dispatch.
 */
package app.core;

public class SingleItemQueue<T> extends AbstractAtomicQueue<T>
{
    public final Observer3<? super T> downstream;
    /**
     * Holds the value between its arrival and its delivery or poll; each exit path clears it.
     */
    public T item;

    public SingleItemQueue(Observer3<? super T> paramObserver3)
    {
        this.downstream = paramObserver3;
    }

    @Override
    public void cancel() {
        dispatchState(152189);
    }

    @Override
    public final void clear()
    {
        dispatchState(132435);
    }

    @Override
    public final boolean isEmpty()
    {
        boolean flag;
        flag = ((Boolean)dispatchState(55623)).booleanValue();
        return flag;
    }

    @Override
    public final T poll()
    {
        Object localObject2;
        localObject2 = dispatchState(208191);

        return (T)localObject2;
    }

    public final void offer2(T paramT)
    {
        dispatchState(633025, new Object[] {paramT });
    }

    public final boolean isCompleted()
    {
        boolean flag;
        flag = ((Boolean)dispatchState(197822)).booleanValue();
        return flag;
    }

    @Override
    public final void request(long paramLong)
    {
        dispatchState(579767, new Object[] {paramLong });
    }

    @Override
    public final int requestFusion(int paramInt)
    {
        int i;
        i = ((Integer)dispatchState(329548, new Object[] {paramInt })).intValue();
        return i;
    }

    // Routes each call to its handler by the reduced call code.
    private Object dispatchState(int i, Object... aobj)
    {
        int j;
        Object obj;
        j = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        obj = null;
        switch (j) {
        case 1: {
            T value = (T) aobj[0];
            int state = get();
            do {
                // In fused state 8 the value is stored, the state becomes 16 so a poll can take
                // it, and downstream is signalled.
                if (state == 8) {
                    item = value;
                    lazySet(16);
                    Observer3<? super T> observer3 = downstream;
                    observer3.onNext2(value);
                    // onComplete2 is skipped if the state became 4 during onNext2.
                    if (get() != 4) {
                        observer3.onComplete2();
                    }
                    return obj;
                }
                // Any bit other than 2 means a value was already taken, it was delivered or it was
                // cancelled. For example, state 1 gives 1 and the value is ignored, while state 2
                // gives 0 and handling goes on.
                if ((~2 & state) != 0) {
                    return obj;
                }
                // Demand came first, so the value goes straight to downstream and the state moves
                // to 3.
                if (state == 2) {
                    lazySet(3);
                    Observer3<? super T> observer3 = downstream;
                    observer3.onNext2(value);
                    if (get() != 4) {
                        observer3.onComplete2();
                    }
                    return obj;
                }
                item = value;
                // A failed CAS means another thread changed the state; it is reread and the loop
                // retries, unless the state is 4, in which case the value is dropped.
                if (compareAndSet(0, 1)) {
                    return obj;
                }
                state = get();
            } while (state != 4);
            item = null;
            break;
        }
        case 527:
            set(4);
            item = null;
            break;
        case 2871:
            // Reports empty unless a fused value is waiting in state 16.
            obj = get() != 16;
            break;
        case 2:
            obj = get() == 4;
            break;
        case 3777:
            // Only state 16 hands out the item, and it moves to 32 so the same item is never
            // returned twice; any other state returns null.
            if(get() == 16) {
                lazySet(32);
                Object obj2 = item;
                item = null;
                obj = obj2;
            }
            break;
        case 555:
            lazySet(32);
            item = null;
            break;
        case 6442:
            // Fusion is accepted only when bit 2 of the requested mode is set. For example, mode 3
            // gives 3 & 2 = 2, enters state 8 and returns 2, while mode 1 returns 0.
            int k = ((Integer)aobj[0]).intValue();
            int l;
            if((k & 2) != 0) {
                lazySet(8);
                l = 2;
            } else {
                l = 0;
            }
            obj = l;
            break;
        case 6089:
            // Only amounts that RequestValidator.check accepts change the state.
            if(RequestValidator.check(((Long)aobj[0]).longValue())) {
                int state;
                do {
                    state = get();
                    // The expression equals state & -2, so any state other than 0 or 1 ends the
                    // loop. For example, 1 gives 0 and continues, while 2 gives 2 and stops.
                    if (-1 - (-1 - state | -1 - -2) != 0) {
                        break;
                    }
                    if (state == 1) {
                        // A waiting value is delivered once: the CAS from 1 to 3 lets only one
                        // caller win.
                        if (compareAndSet(1, 3)) {
                            T obj1 = item;
                            if (obj1 != null) {
                                item = null;
                                Observer3<? super T> observer3 = downstream;
                                observer3.onNext2(obj1);
                                if (get() != 4)
                                    observer3.onComplete2();
                            }
                        }
                        return null;
                    }
                    // Recording demand as state 2 lets a later value be delivered at once; a
                    // failed CAS rereads the state and retries.
                    if (compareAndSet(0, 2)) {
                        break;
                    }
                } while(true);
            }
            break;

        default:
            return super.dispatch(j, aobj);
        }
        return obj;
    }

    public Object invoke(int i, Object... aobj)
    {
        return dispatchState(i, aobj);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchCall(int id, Object... args) {
        return dispatchState(id, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch2(int id, Object... args) {
        return dispatchState(id, args);
    }

    // completes with the value (the name the subclasses call offer2 by)
    @Override
    public final <R> R complete(Object value) {
        offer2((T) value);
        return null;
    }
}
