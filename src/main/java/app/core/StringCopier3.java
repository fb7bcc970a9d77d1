package app.core;

// One of the obfuscator's planted calls: it is handed a string and keeps nothing of it.
public final class StringCopier3 {
    private StringCopier3() {
    }

    public static void accept(String value) {
    }
}
