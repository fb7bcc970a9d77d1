package app.core;

public class ByteTable {
    public static int values() {
        return RandomSeeds.nextInt();
    }
}
