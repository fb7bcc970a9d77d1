package app.core;

public class ProbeSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
