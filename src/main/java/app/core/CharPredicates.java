package app.core;


public final class CharPredicates {
    private CharPredicates() {
    }

}
