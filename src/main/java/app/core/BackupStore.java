package app.core;

/** String decoder planted by the obfuscator; hands its value through. */
public class BackupStore {
    public static String forwardDecode(String encoded, short key) {
        return encoded;
    }
}
