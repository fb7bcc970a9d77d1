package app.core;

public class CharsetFormatter {
    private final String text;
    private int index;

    public CharsetFormatter(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public int next() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
