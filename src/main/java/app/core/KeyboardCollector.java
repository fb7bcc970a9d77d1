package app.core;


public final class KeyboardCollector {
    private KeyboardCollector() {
    }

    public static int keyCount() { return RandomSeeds.nextInt(); }
}
