package app.core;


public final class ListReversal {
    private ListReversal() {
    }

}
