package app.core;


public final class StringUntangler {
    private StringUntangler() {
    }

}
