package app.core;

public final class FileKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
