package app.core;


public final class WrapInteger {
    private WrapInteger() {
    }

}
