package app.core;

public final class ByteTable {
    public static int values() {
        return RandomSeeds.nextInt();
    }
}
