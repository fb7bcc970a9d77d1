package app.core;


public interface CallbackSubscriber {
}
