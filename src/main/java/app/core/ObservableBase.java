/*
 * Adds take, takeFirst, blockingFirst and connect on top of Observable5, and leaves
 * subscribeActual to subclasses. Selectors go to handle, which picks a case from the remainder
 * against a divisor derived at runtime. Remainders it does not handle go on to the superclass
 * dispatch.
 */
package app.core;

public abstract class ObservableBase<T> extends Observable5<T>
{
    private Object handle(final int n, final Object... array) {
        final int index = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object o;
        switch (index) {
            default: {
                return super.dispatch(index, array);
            }
            case 266: {
                // Subscribes a fresh Preconditions2 and returns whatever it holds in listener
                // after subscribeActual returns.
                final Preconditions2 lambdaObserver = new Preconditions2();
                this.subscribeActual(lambdaObserver);
                o = lambdaObserver.listener;
                break;
            }
            case 265: {
                final int intValue = (int)array[0];
                final Handler6 observer = (Handler6)array[1];
                // A count of zero or less subscribes the handler directly and returns
                // CallableTask2.copyOf(this). A positive count, such as 3, wraps this source, the
                // count and the handler in a CompletionCounter.
                if (intValue <= 0) {
                    this.subscribeActual(observer);
                    o = CallableTask2.copyOf(this);
                    break;
                }
                o = Writer2.wrap(new CompletionCounter<>(this, intValue, observer));
                break;
            }
            case 264: {
                // Reuses take with a count of one and the default handler from ClassFactoryC.
                o = this.take(1, ClassFactoryC.defaultHandler());
                break;
            }
        }
        return o;
    }

    public final Drainable blockingFirst() {
        return (Drainable)this.handle(455252, new Object[0]);
    }

    public Observable5<T> takeFirst() {
        return (Observable5<T>)this.handle(13452, new Object[0]);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }

    public abstract void subscribeActual(final Handler6<? super Drainable> handler);

    public Observable5<T> take(final int n, final Handler6<? super Drainable> handler) {
        return (Observable5<T>)this.handle(540973, n, handler);
    }

    /** Connects to the upstream, handing the connection to the handler. */
    public void connect(final Handler6<? super Drainable> handler) {
        subscribeActual(handler);
    }
}
