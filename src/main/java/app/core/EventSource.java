package app.core;

/**
 * A component of the video player that emits and listens for events through a {@link Tracker3}
 * (the player views, the caption view, the analytics and caption loaders). Its emitted and
 * awaited events are named by its {@code @Emits} and {@code @ListensFor} annotations, which
 * {@link AnnotatedEventEmitter} reads from the implementing class.
 */
public interface EventSource<T> {
}
