package app.core;

public final class ClassSeeds {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
