package app.core;


public final class DefaultFlags {
    private DefaultFlags() {
    }

}
