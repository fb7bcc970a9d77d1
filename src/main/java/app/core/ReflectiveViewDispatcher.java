package app.core;

/** Hands an encoded text through. */
public final class ReflectiveViewDispatcher {
    private ReflectiveViewDispatcher() {
    }

    public static String readCursor(String text, short key, short step) {
        return text;
    }
}
