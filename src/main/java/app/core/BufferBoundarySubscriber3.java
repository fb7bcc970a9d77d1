package app.core;


public interface BufferBoundarySubscriber3 {
}
