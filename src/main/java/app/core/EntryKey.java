package app.core;

public class EntryKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
