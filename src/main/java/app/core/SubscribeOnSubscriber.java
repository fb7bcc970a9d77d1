package app.core;


public interface SubscribeOnSubscriber {
}
