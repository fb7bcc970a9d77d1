package app.core;


public class BufferTimedExactSubscriber {
}
