package app.core;


public interface BoundarySubscriber extends Drainable {
}
