package app.core;


public interface SubscribeAction {
}
