package app.core;


public final class EmptyItems {
    private EmptyItems() {
    }

}
