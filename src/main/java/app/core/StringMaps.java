package app.core;


public final class StringMaps {
    private StringMaps() {
    }

}
