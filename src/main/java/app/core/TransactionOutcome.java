package app.core;

public final class TransactionOutcome {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
