package app.core;


public final class EmptyComponent {
    private EmptyComponent() {
    }

}
