package app.core;

public final class TableKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
