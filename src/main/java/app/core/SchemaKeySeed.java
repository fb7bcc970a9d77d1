package app.core;

public class SchemaKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
