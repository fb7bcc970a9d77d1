package app.core;

/** The setter of a mutable property reference: writes the value on a receiver. */
public interface ClassRef3 {

    void call(Object receiver, Object value);
}
