package app.core;


public final class NoOpComponent {
    private NoOpComponent() {
    }

    public static final Object INSTANCE = new Object();
}
