package app.core;


public final class HighSeedSource {
    private HighSeedSource() {
    }

    public static <R> R seedHigh() { return null; }
}
