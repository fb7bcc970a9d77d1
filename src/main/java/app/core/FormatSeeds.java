package app.core;

public class FormatSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
