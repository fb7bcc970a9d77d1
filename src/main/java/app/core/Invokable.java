package app.core;

/** A reference to a function of two arguments, seen through reflection. */
public interface Invokable {

    Accumulator getSetter();

    BiMapper getDescriptor();

    ClassRef getFuture();

    ClassRef2 getSource();

    Object apply(Object first, Object second);

    /** The same call as apply. */
    default Object invokeWith(Object first, Object second) {
        return apply(first, second);
    }
}
