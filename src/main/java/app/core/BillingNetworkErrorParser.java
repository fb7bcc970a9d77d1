package app.core;

public final class BillingNetworkErrorParser {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
