package app.core;

public class CharSequenceReader {
    private final String text;
    private int index;

    public CharSequenceReader(String text) {
        this.text = text;
    }

    public boolean hasMore() {
        return index < text.length();
    }

    public int nextInt() {
        int codePoint = text.codePointAt(index);
        index += Character.charCount(codePoint);
        return codePoint;
    }
}
