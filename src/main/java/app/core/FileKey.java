package app.core;

public class FileKey {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
