package app.core;

public class HashRepair {
    public static String decodeString5(String encoded, short key, short step) {
        return encoded;
    }
}
