package app.core;


public final class Exceptions {
    private Exceptions() {
    }

}
