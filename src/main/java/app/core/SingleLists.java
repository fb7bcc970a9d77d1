package app.core;


public final class SingleLists {
    private SingleLists() {
    }

}
