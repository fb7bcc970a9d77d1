package app.core;

// The predicate that picks any character (the one that a single-element pick is checked against).
public final class CharSelector {
    public static final CharSelector INSTANCE = new CharSelector();

    private CharSelector() {
    }

    public boolean test(char c) {
        return true;
    }
}
