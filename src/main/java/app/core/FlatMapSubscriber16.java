package app.core;


public interface FlatMapSubscriber16 {
}
