package app.core;

public final class ResourceProvider {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
