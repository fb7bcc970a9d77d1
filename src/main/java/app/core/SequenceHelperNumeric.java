package app.core;


public interface SequenceHelperNumeric {
    static Observable5 toSequence(Object a0) { return CaptioningOptions.toSequence((Iterable) a0); }
}
