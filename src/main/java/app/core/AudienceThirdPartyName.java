package app.core;

public class AudienceThirdPartyName {
    public static String decompressString(String encoded, short key) {
        return encoded;
    }
}
