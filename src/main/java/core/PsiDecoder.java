package core;

public class PsiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
