package app.core;

public class VersionUpdateManager {
    public static int getIndent() {
        return RandomSeeds.nextInt();
    }
}
