package app.core;

public final class ExcerptInput {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
