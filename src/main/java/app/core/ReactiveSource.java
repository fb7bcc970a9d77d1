package app.core;


public interface ReactiveSource {
}
