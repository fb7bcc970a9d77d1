package app.core;

public final class IndexChecks {
    public static int throwIndexOverflow() {
        return RandomSeeds.nextInt();
    }
}
