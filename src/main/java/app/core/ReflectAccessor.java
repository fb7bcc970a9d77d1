package app.core;

/** A property reference: its getter and the value it reads from a receiver. */
public interface ReflectAccessor {

    Transformer6 reflect();

    ClassRef getFunctionBase();

    Object invokeGet(Object receiver);

    /** The same read as invokeGet. */
    default Object invokeBound(Object receiver) {
        return invokeGet(receiver);
    }
}
