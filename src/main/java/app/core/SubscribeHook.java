package app.core;


public interface SubscribeHook {
}
