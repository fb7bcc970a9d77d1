package core;

public class MuDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
