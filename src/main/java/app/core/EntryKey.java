package app.core;

public final class EntryKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
