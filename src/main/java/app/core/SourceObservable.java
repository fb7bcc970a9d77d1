package app.core;


public interface SourceObservable {
}
