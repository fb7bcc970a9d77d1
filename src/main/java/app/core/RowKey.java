package app.core;

public final class RowKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
