package app.core;

public final class SchemaKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
