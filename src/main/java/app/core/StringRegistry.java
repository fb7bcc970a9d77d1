package app.core;


public final class StringRegistry {
    private StringRegistry() {
    }

}
