package app.core;


public final class IDays {
    private IDays() {
    }

}
