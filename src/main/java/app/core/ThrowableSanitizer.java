package app.core;


public final class ThrowableSanitizer {
    private ThrowableSanitizer() {
    }

}
