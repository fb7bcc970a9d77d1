package app.core;

public final class LookupSalt {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
