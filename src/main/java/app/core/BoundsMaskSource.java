package app.core;

public class BoundsMaskSource {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
