package app.core;

public class UplinkPacketGroup {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
