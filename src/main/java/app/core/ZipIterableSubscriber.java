package app.core;


public interface ZipIterableSubscriber {
}
