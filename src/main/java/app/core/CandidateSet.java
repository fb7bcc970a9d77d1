package app.core;

public class CandidateSet {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
