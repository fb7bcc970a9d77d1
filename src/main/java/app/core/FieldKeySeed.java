package app.core;

public class FieldKeySeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
