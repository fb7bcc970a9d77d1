package app.core;

public class SchemaKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
