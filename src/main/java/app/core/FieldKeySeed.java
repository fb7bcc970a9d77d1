package app.core;

public final class FieldKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
