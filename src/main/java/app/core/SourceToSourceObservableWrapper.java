package app.core;


public interface SourceToSourceObservableWrapper {
}
