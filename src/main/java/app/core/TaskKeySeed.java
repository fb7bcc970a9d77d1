package app.core;

public class TaskKeySeed {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
