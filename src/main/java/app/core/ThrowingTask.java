package app.core;

public interface ThrowingTask {
    void run() throws Exception;

    Object dispatch(int i, Object... objArr);
}
