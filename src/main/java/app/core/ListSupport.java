package app.core;


public final class ListSupport {
    private ListSupport() {
    }

}
