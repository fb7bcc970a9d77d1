package app.core;


public final class Mappers {
    private Mappers() {
    }

}
