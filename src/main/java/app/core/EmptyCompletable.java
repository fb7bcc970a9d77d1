package app.core;


public final class EmptyCompletable {
    private EmptyCompletable() {
    }

}
