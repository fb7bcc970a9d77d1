package app.core;

import java.util.concurrent.Callable;

/** Makes the unbounded buffer of a new connection. */
public class DefaultObserverFactory implements Callable {
    @Override
    public Object call() {
        return new DrainBuffer<Object>(16);
    }
}
