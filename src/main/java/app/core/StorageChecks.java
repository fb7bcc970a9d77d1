package app.core;

public class StorageChecks {
    public static int hasExternal() {
        return RandomSeeds.nextInt();
    }

    public static int isMounted() {
        return RandomSeeds.nextInt();
    }
}
