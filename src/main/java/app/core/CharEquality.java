package app.core;


public final class CharEquality {
    private CharEquality() {
    }

}
