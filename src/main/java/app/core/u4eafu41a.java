package app.core;

/**
 * Code point reader of the SDK's string decoding.
 */
public final class u4eafu41a {
    private final StringCharReader reader;

    public u4eafu41a(String text) {
        this.reader = new StringCharReader(text);
    }

    public boolean ξǖ() {
        return reader.hasNext();
    }

    public int Ꭳǖ() {
        return reader.next();
    }
}
