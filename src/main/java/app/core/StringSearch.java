package app.core;


public final class StringSearch {
    private StringSearch() {
    }

}
