package app.core;


public class DefaultObserverFactory {
}
