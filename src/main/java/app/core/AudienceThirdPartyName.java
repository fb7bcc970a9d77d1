package app.core;

public final class AudienceThirdPartyName {
    public static String decompressString(String encoded, short key) {
        return encoded;
    }
}
