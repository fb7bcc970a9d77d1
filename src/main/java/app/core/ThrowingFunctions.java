package app.core;


public final class ThrowingFunctions {
    private ThrowingFunctions() {
    }

}
