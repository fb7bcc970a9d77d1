package app.core;


public final class SingleSet {
    private SingleSet() {
    }

}
