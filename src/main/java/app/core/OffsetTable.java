package app.core;

public class OffsetTable {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
