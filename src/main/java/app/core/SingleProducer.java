package app.core;


public interface SingleProducer {
}
