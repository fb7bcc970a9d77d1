package app.core;


public interface ListenerContext {
}
