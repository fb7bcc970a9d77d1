package app.core;

/** Decoder planted by the obfuscator: hands its text through. */
public final class AndroidStringConverter {

    private AndroidStringConverter() {
    }

    public static String convertChars(String text, short key, short step) {
        return text;
    }
}
