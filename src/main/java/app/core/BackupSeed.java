package app.core;

public final class BackupSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
