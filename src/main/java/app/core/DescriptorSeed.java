package app.core;

public class DescriptorSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
