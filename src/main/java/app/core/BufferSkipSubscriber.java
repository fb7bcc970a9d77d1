package app.core;


public interface BufferSkipSubscriber {
}
