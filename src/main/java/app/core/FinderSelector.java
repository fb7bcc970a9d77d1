package app.core;


public final class FinderSelector {
    private FinderSelector() {
    }

}
