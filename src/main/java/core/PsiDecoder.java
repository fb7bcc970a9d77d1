package core;

public final class PsiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
