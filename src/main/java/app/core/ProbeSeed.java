package app.core;

public final class ProbeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
