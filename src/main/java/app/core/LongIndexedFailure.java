package app.core;


public class LongIndexedFailure {
    public LongIndexedFailure(Object a0, Object a1, Object a2) {
    }

}
