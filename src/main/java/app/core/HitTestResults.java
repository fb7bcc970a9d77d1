package app.core;

public class HitTestResults {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
