package app.core;


/** The generator of a generated flowable: the next state from the state and the emitter. */
public interface ResultCombiner<S, E> extends ThrowingBiFunction2<S, E, S> {
}
