package app.core;

public class FrameSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
