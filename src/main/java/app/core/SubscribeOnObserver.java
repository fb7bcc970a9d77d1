package app.core;


public class SubscribeOnObserver {
}
