package app.core;

public final class ExceptWhen {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
