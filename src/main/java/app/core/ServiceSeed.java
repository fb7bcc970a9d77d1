package app.core;

public final class ServiceSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
