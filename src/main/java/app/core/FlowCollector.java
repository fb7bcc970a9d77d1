package app.core;


public abstract class FlowCollector<T> {
}
