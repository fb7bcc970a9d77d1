package app.core;

public final class SchemaKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
