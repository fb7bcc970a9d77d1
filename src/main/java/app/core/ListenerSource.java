package app.core;


public interface ListenerSource {
}
