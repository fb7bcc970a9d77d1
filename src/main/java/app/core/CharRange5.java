package app.core;

/** A CharRange that also gives its first char as value. */
public class CharRange5 extends CharRange {
    public final char value;

    public CharRange5(char start, char endInclusive) {
        super(start, endInclusive);
        this.value = start;
    }
}
