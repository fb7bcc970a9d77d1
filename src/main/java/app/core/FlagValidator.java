package app.core;

/** Tells whether a combined flag value may be stored. */
public final class FlagValidator {
    private FlagValidator() {
    }

    // a flag is a non-negative bit set
    public static boolean isValid(int flag) {
        return flag >= 0;
    }
}
