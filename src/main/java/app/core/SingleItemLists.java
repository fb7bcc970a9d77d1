package app.core;


public final class SingleItemLists {
    private SingleItemLists() {
    }

}
