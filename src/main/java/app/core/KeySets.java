package app.core;


public final class KeySets {
    private KeySets() {
    }

}
