package app.core;

public final class BoundsMaskSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
