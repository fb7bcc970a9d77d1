package app.core;

/** Tells whether a text is a floating-point number that Double.parseDouble reads, with no blanks around it. */
public final class Defaults9 {
    public static final Defaults9 NUMBER = new Defaults9();
    public static final Defaults9 numberChecker = NUMBER;

    public boolean matches(CharSequence text) {
        String s = text.toString();
        if (s.isEmpty() || s.trim().length() != s.length()) {
            return false;
        }
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public boolean isNumeric(CharSequence text) {
        return matches(text);
    }
}
