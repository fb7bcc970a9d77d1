package app.core;

public class SettingSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
