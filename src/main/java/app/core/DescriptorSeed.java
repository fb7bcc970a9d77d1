package app.core;

public final class DescriptorSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
