package app.core;


public interface CancellableSource {
}
