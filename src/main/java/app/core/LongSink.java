package app.core;

/** Takes each value of a long array with its index (BooleanOperator.copyInto). */
public interface LongSink {
    void set(int index, long value);
}
