package app.core;

/** The getter of a property reference without a receiver: reads the value. */
public interface MasterRef extends ClassRef {
    Object call();
}
