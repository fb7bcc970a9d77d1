package app.core;


public interface DisposableSource {
}
