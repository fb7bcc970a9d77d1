package app.core;

public final class SourceValue {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
