package app.core;

/** Combines two values into one. */
public interface PairTransform {
    Object transform(Object first, Object second);
}
