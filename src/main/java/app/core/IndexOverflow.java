package app.core;


public final class IndexOverflow {
    private IndexOverflow() {
    }

}
