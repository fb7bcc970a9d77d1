package app.core;


public final class SingleConversion {
    private SingleConversion() {
    }

}
