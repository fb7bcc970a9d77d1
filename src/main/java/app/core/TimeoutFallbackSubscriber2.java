package app.core;


public class TimeoutFallbackSubscriber2<T> {
}
