package app.core;


public final class Msg {
    private Msg() {
    }

}
