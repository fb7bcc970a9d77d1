package app.core;


public class CallbackSubscriber<T> {
}
