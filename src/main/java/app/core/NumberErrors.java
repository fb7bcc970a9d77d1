package app.core;

/** Throws the error of a text that is not a number. */
public final class NumberErrors {
    private NumberErrors() {
    }

    public static Void numberFormatError(String input) {
        throw new NumberFormatException("Invalid number format: '" + input + "'");
    }

    public static Void formatError(String input) {
        return numberFormatError(input);
    }

    public static Void raise(String input) {
        return numberFormatError(input);
    }
}
