package app.core;

public class StatusSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
