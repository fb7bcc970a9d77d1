package app.core;

public class ToggleSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
