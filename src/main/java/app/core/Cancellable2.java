package app.core;


public interface Cancellable2 {
}
