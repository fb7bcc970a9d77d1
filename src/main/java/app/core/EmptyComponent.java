package app.core;


public final class EmptyComponent {
    private EmptyComponent() {
    }

    public static final Object INSTANCE = new Object();
}
