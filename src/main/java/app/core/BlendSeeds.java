package app.core;

public class BlendSeeds {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
