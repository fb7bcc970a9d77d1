package app.core;


public final class NumberParsing {
    private NumberParsing() {
    }

}
