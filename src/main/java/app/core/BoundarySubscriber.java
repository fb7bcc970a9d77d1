package app.core;


public interface BoundarySubscriber {
}
