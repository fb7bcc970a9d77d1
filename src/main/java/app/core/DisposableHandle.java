package app.core;


public interface DisposableHandle {
}
