package app.core;

public class TextChecks {

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValid(String text) {
        return text != null && !isBlank(text);
    }
}
