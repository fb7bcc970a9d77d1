package app.core;

public abstract class AbstractHandler {
    public abstract void handle(Object message);

    public Object 乎π亭(int method, Object... args) { return null; }
}
