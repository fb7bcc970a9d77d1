package app.core;


public final class SaturatingMultiply {
    private SaturatingMultiply() {
    }

}
