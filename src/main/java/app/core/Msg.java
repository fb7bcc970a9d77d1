package app.core;


public final class Msg {
    private Msg() {
    }

    public static <R> R messageCode() { return null; }
}
