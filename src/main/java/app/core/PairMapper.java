package app.core;

/** A function of two values. */
public interface PairMapper {
    Object map(Object first, Object second);
}
