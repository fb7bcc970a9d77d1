package app.core;

public class ErrorSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
