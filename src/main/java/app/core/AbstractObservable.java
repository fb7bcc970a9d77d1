/*
 * Adapts a source that takes a Handler6 of Drainable into an Observable4. Subclasses supply
 * subscribeSource, and repeat, autoDispose and take all route through dispatchOps by call key.
 * Calls with unmatched keys go to Observable4's dispatch.
 */
package app.core;

public abstract class AbstractObservable<T> extends Observable4<T> {

    public abstract void subscribeSource(Handler6<? super Drainable> observer);

    // Calls with other keys go to the superclass with the reduced key.
    private Object dispatchOps(int i, Object... p) {
        // The caller's key is reduced modulo a mask mixed with RandomSeeds.nextInt3(), so the case
        // chosen depends on that value as well as on the key.
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(key) {
            case 274:
                {
                    int number = (Integer)p[0];
                    Handler6<? super Drainable> dispose = (Handler6<? super Drainable>)p[1];
                    // A count of zero or less skips the counter: the handler is subscribed
                    // directly and this observable is returned through AssemblyHooks.onAssembly.
                    if (number <= 0) {
                        subscribeSource(dispose);
                        return AssemblyHooks.onAssembly(this);
                    }
                    return CharFilter.wrapValue(new OnNextCounter<>(this, number, dispose));
                }

            case 275:
                {
                    Preconditions2 holder = new Preconditions2();
                    // The holder is subscribed before its listener field is read, so the value
                    // returned is whatever subscribeSource left there.
                    subscribeSource(holder);
                    return holder.listener;
                }

            case 273:
                {
                    // Delegates to take with a count of 1 and a no-op handler from ClassFactoryC.
                    return take(1, ClassFactoryC.noOp());
                }

            default:
            return super.dispatch(key, p);
        }
    }

public Observable4<T> repeat() { return (Observable4<T>)dispatchOps(53025); }

public final Drainable autoDispose() { return (Drainable)dispatchOps(66215); }

public Observable4<T> take(int number, Handler6<? super Drainable> dispose) { return (Observable4<T>)dispatchOps(66214, number, dispose); }

@Override
public Object dispatch(int i, Object... p) { return dispatchOps(i, p);}
}
