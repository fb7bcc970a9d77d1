package app.core;

public final class ChannelNames {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
