package app.core;


public interface BufferExactSubscriber {
}
