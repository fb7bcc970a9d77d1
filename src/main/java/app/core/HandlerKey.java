package app.core;


public interface HandlerKey {
}
