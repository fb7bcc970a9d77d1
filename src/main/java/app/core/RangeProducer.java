package app.core;


public interface RangeProducer<T> {
}
