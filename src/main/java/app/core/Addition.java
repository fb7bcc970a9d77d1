package app.core;


public final class Addition {
    private Addition() {
    }

}
