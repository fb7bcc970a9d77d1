package app.core;

public class TransactionOutcome {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
