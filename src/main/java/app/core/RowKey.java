package app.core;

public class RowKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
