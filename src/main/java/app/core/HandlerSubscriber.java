package app.core;


public interface HandlerSubscriber {
}
