package app.core;

public final class OffsetTable {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
