package app.core;

public class TableKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
