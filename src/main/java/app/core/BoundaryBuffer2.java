package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

/** Buffers the source Source5's elements into Collections cut off via another source's emission. */
public final class BoundaryBuffer2<T, U extends Collection<? super T>, B> extends SourceOperator<T, U> {


    public final Callable<U> bufferSupplier;


    public final Source5<B> boundary;

    /**
     * Constructor
     *
     * @param source the source Source5
     * @param boundary the emissions of the boundary cause the buffers to be emitted
     * @param bufferSupplier the supplier for the buffers
     */
    public BoundaryBuffer2(Source5<T> source, Source5<B> boundary,
                           Callable<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(Observer3<? super U> t) {
        dispatchSubscribe(395830, t);
    }

    // -----------------------------    Reflection Dispatch    -----------------------------
    @Override public Object dispatch(int selector, Object... arguments) {
        return dispatchSubscribe(selector, arguments);
    }
    private Object dispatchSubscribe(int selector, Object... arguments) {
        int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (index) {
            case 190: {       {
                Observer3<? super U> t = (Observer3<? super U>)arguments[0];

                this.source.subscribe(new BufferBoundarySubscriber2<>(
                        new SafeSubscriber5<>(t)
                        , this.bufferSupplier, this.boundary));
                return null;
            }

            }
            default:
                return super.dispatch(index, arguments);
        }
    }
}
