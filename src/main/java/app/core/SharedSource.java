/*
 * Connects an Observable4 target to subscribers through a ReplayNode cached in an AtomicReference.
 * createShared gives a ReplaySource and a SharedSource the same reference, so subscribers passed
 * to subscribeActual go to the ReplaySource. subscribeSource installs or reuses the cached
 * ReplayNode and subscribes it to the target. handle routes codes reduced by a
 * PrimarySeedHolder-derived divisor, and unmatched codes go to the superclass dispatch.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedSource<T>
extends AbstractObservable<T>
implements ValueSource5<T> {
    public final Source5<T> source;
    public final Source5<T> target;
    public final AtomicReference<ReplayNode<T>> cachedRef;
    public final int capacity;
    public static final long minValue = -9223372036854775808L;

    public SharedSource(Source5<T> source, Source5<T> target, AtomicReference<ReplayNode<T>> cachedRef, int capacity) {
        this.source = source;
        this.target = target;
        this.cachedRef = cachedRef;
        this.capacity = capacity;
    }

    private Object handle(int n, final Object ... args) {
        int key = n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef());
        switch (key) {
            case 190: {
                Observer3 observer3 = (Observer3)args[0];
                this.source.subscribe(observer3);
                break;
            }
            case 5284: {
                return this.target;
            }
            case 276: {
                Handler6 function = (Handler6)args[0];
                ReplayNode<T> connection;
                do {
                    // Reuses the cached node unless it is missing or cancelled; otherwise a fresh
                    // node is published with compareAndSet, and a lost race loops back to reread
                    // the node the winner stored.
                    if ((connection = this.cachedRef.get()) == null || connection.isCancelled2()) {
                        ReplayNode<T> newConnection = new ReplayNode<T>(this.cachedRef, this.capacity);
                        if (!this.cachedRef.compareAndSet(connection, newConnection)) continue;
                        connection = newConnection;
                        break;
                    }
                    break;
                } while (true);
                // Only the caller whose compareAndSet flips claimed from false to true goes on to
                // subscribe the node to target below; every other caller returns after running the
                // handler.
                boolean bl = !connection.claimed.get() && connection.claimed.compareAndSet(false, true);
                try {
                    function.handle(connection);
                    if (!bl) {
                        break;
                    }
                }
                catch (Throwable throwable) {
                    // A handler failure is reported through TaggedPair and rethrown wrapped, so
                    // the node is not subscribed even if this call claimed it.
                    TaggedPair.report(throwable);
                    throw ExceptionUtils.wrapRuntime(throwable);
                }
                this.target.subscribe((Observer3<? super T>)connection);
                break;
            }
            default: {
                return super.dispatch(key, args);
            }
        }
        return null;
    }

    public static Object createShared(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            case 279: {
                Observable4 observable4 = (Observable4)args[0];
                int n2 = (Integer)args[1];
                // The same AtomicReference goes to both the ReplaySource and the SharedSource, so
                // both hold the reference that the connect step fills or replaces.
                AtomicReference atomicReference = new AtomicReference();
                ReplaySource replaySource = new ReplaySource(atomicReference, n2);
                SharedSource sharedSource = new SharedSource(replaySource, observable4, atomicReference, n2);
                return AssemblyHooks.onAssembly(sharedSource);
            }
        }
        return null;
    }

    @Override
    public Source5<T> getSource() {
        return (Source5)this.handle(295420, new Object[0]);
    }

    @Override
    public void subscribeSource(Handler6<? super Drainable> function) {
        this.handle(527796, function);
    }

    public static <T> AbstractObservable<T> share(Observable4<T> observable4, int n) {
        return (AbstractObservable)SharedSource.createShared(118971, observable4, n);
    }

    @Override
    public Object dispatch(int n, final Object ... args) {
        return this.handle(n, args);
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer3) {
        this.handle(190, observer3);
    }
}
