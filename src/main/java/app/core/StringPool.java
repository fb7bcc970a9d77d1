package app.core;


public final class StringPool {
    private StringPool() {
    }

}
