package app.core;


public final class NoOpComponent {
    private NoOpComponent() {
    }

}
