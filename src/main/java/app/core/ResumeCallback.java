package app.core;

// A suspended call that is resumed with its value.
public interface ResumeCallback<T> {
    void resume(T value);
}
