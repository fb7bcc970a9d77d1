package app.core;

/** The getter of a property reference: reads the value from a receiver. */
public interface Transformer6 {

    Object call(Object receiver);
}
