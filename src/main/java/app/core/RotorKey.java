package app.core;

public class RotorKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
