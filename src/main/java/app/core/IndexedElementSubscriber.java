package app.core;


public interface IndexedElementSubscriber {
}
