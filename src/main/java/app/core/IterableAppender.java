package app.core;


public final class IterableAppender {
    private IterableAppender() {
    }

}
