package app.core;

public final class CandidateSet {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
