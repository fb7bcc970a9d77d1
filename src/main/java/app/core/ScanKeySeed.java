package app.core;

public class ScanKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
