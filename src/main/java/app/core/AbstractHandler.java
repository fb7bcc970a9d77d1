package app.core;

public abstract class AbstractHandler {
    public abstract void handle(Object message);

    public abstract Object 乎π亭(int method, Object... args);
}
