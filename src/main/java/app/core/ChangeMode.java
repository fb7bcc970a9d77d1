package app.core;


public final class ChangeMode {
    private ChangeMode() {
    }

}
