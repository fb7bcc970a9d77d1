package app.core;

/** The getter of a property reference without receiver. */
public interface ValueSnapshot {

    Object call();
}
