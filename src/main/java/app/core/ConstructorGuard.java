package app.core;

public class ConstructorGuard {
    public static void touch(Object value) {
    }
}
