package app.core;

/** Called before the PIN screen focuses its field; the screen needs no set-up of its own. */
public final class KeyboardSetup {
    private KeyboardSetup() {
    }

    public static void prepare() {
    }
}
