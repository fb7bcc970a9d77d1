package app.core;


public final class Callables {
    private Callables() {
    }


    // a callable that always gives the same value
    public static <T> java.util.concurrent.Callable<T> just(T value) {
        return () -> value;
    }
}
