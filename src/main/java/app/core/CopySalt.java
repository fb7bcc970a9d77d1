package app.core;

public final class CopySalt {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
