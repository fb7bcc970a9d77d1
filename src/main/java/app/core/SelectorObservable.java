package app.core;


public interface SelectorObservable {
}
