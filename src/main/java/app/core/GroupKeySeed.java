package app.core;

public class GroupKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
