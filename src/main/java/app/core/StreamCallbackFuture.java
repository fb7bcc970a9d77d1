package app.core;


public interface StreamCallbackFuture {
}
