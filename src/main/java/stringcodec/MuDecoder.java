package stringcodec;

public class MuDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
