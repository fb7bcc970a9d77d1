package app.core;


public final class CharClasses {
    private CharClasses() {
    }

}
