package app.core;

/** Text decoder planted by the obfuscator; hands its value on like {@link LookupHelper}. */
public final class DialogHelper {
    public static String convertChars(String encoded, short key, short step) {
        return LookupHelper.convertChars(encoded, key, step);
    }
}
