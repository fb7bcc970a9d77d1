package app.core;


public interface SubscribeHookObserver {
}
