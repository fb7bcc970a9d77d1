package stringcodec;

public class NuDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
