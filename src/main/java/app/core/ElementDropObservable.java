package app.core;


public interface ElementDropObservable {
}
