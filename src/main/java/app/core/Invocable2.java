package app.core;

/** A function of two arguments. */
public interface Invocable2 {

    Object apply(Object first, Object second);

    ClassRef getScope();

    BiMapper getParams();

    /** The same call as apply. */
    default Object combine(Object first, Object second) {
        return apply(first, second);
    }
}
