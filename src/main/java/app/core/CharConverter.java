package app.core;

/** Decoder planted by the obfuscator: hands its text through. */
public final class CharConverter {

    private CharConverter() {
    }

    public static String convertChars(String text, short key, short step) {
        return text;
    }
}
