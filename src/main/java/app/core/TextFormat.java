package app.core;


public final class TextFormat {
    private TextFormat() {
    }

}
