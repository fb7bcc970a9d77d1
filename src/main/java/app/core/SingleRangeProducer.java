package app.core;


public interface SingleRangeProducer<T> {
}
