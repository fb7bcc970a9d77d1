package app.core;

public class BackupSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
