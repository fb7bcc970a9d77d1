package app.core;

public class MemberDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
