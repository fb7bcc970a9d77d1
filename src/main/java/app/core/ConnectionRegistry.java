package app.core;

// Where the instrumentation keeps its handler; none until one is set.
public final class ConnectionRegistry {
    public static volatile ConnectionHolder current;
}
