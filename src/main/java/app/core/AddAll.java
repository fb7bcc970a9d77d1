package app.core;


public final class AddAll {
    private AddAll() {
    }

}
