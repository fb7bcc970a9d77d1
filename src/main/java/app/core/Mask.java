package app.core;

public class Mask {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
