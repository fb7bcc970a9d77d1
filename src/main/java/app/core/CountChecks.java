package app.core;

public final class CountChecks {
    public static int throwCountOverflow() {
        return RandomSeeds.nextInt();
    }
}
