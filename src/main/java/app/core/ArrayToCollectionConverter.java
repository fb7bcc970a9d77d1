package app.core;

/** Decoder planted by the obfuscator: hands its text through. */
public final class ArrayToCollectionConverter {

    private ArrayToCollectionConverter() {
    }

    public static String deserialize(String text, short key) {
        return text;
    }
}
