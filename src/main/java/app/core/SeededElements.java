package app.core;

/**
 * Elements of a source together with the key selector they were made distinct by.
 */
public class SeededElements {
    public ElementIterable inner;
    public KeyExtractor seedValue;
}
