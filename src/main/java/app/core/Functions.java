package app.core;


public final class Functions {
    private Functions() {
    }

}
