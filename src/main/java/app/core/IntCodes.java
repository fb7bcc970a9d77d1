package app.core;


public final class IntCodes {
    private IntCodes() {
    }

}
