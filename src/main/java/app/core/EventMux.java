package app.core;


public final class EventMux {
    private EventMux() {
    }

    public static int colNamePtr() { return RandomSeeds.nextInt(); }
}
