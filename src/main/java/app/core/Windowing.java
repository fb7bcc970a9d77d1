package app.core;


public final class Windowing {
    private Windowing() {
    }

}
