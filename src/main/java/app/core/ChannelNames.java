package app.core;

public class ChannelNames {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
