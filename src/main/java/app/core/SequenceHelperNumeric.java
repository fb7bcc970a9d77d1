package app.core;


public interface SequenceHelperNumeric {
    static <R> R toSequence(Object a0) { return null; }
}
