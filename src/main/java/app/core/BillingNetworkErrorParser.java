package app.core;

public class BillingNetworkErrorParser {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
