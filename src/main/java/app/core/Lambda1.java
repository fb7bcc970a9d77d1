package app.core;

/** A function of one value. */
public interface Lambda1 {
    Object invoke(Object value);
}
