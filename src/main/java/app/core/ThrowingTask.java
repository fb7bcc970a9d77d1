package app.core;

public interface ThrowingTask {
    void run() throws Exception;

    default Object dispatch(int i, Object... objArr) {
        return null;
    }

    default Object dispatch80(int id, Object... args) {
        return null;
    }
}
