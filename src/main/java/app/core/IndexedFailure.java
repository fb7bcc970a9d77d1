package app.core;


public interface IndexedFailure {
}
