package app.core;

public class ExcerptInput {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
