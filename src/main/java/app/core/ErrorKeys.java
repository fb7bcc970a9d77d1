package app.core;

public class ErrorKeys {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
