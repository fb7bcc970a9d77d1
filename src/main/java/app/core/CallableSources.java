package app.core;


public final class CallableSources {
    private CallableSources() {
    }

    public static <R> R map(Object a0, Object a1) { return null; }

    // a stream whose values a generator makes from a state that the callable gives, disposed of at the end
    public static <T, S> ResourceSource2<T, S> create(java.util.concurrent.Callable<S> initialState, ThrowingBiFunction2<S, Observer2<T>, S> generator, Handler6<? super S> disposeState) {
        return new ResourceSource2<T, S>(initialState, generator, disposeState);
    }
}
