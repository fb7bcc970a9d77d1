package app.core;

public final class HitTestResults {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
